package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Rubrique d'un fichier : sa valeur est celle de l'enregistrement en cours du fichier.
 */
public class HFItem extends WDObjet implements HFItemAccessor
{
	private final HFFile fichier;
	final String nom;
	/**
	 * Index into the file's record array.
	 */
	final int indice;

	HFItem(HFFile fichier, String nom, int indice)
	{
		this.fichier = fichier;
		this.nom = nom;
		this.indice = indice;
	}

	@Override
	public WDObjet getValeur()
	{
		// Read on each call, so the value follows the file's current record, including one put
		// back by restoreContext.
		return fichier.enregistrement[indice];
	}
}
