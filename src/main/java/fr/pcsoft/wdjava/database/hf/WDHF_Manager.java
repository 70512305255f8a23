package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;

/**
 * Contextes sauvés des fichiers de données : chacun est repris par son rang.
 */
public final class WDHF_Manager
{
	/**
	 * Snapshot of a file's current record and found flag at the moment of saving.
	 */
	private static final class Contexte
	{
		final HFFile fichier;
		final WDObjet[] enregistrement;
		final boolean trouve;

		Contexte(HFFile fichier)
		{
			this.fichier = fichier;
			// Holds the array reference itself, not a copy of its values.
			enregistrement = fichier.enregistrement;
			trouve = fichier.trouve;
		}
	}

	private static final ArrayList<Contexte> contextes = new ArrayList<Contexte>();

	private WDHF_Manager()
	{
	}

	static int sauverContexte(HFFile fichier)
	{
		contextes.add(new Contexte(fichier));
		// The rank is the list index; a rank freed in the middle stays null until every later rank
		// is freed too.
		return contextes.size() - 1;
	}

	/**
	 * Remet le fichier sur l'enregistrement en cours au moment de la sauvegarde de rang donné et
	 * libère ce rang.
	 */
	public static void restoreContext(int rang, int nOptions)
	{
		// Each rank must be restored once: set leaves null behind, so a second restore of the same
		// rank finds no context.
		Contexte contexte = contextes.set(rang, null);
		contexte.fichier.enregistrement = contexte.enregistrement;
		contexte.fichier.trouve = contexte.trouve;
		// Les rangs libres en fin de liste sont rendus
		while (!contextes.isEmpty() && contextes.get(contextes.size() - 1) == null)
		{
			// E.g. ranks 0, 1 and 2 saved, then 1 restored, leaves [c0, null, c2]; restoring 2
			// then removes both trailing entries, leaving [c0].
			contextes.remove(contextes.size() - 1);
		}
	}
}
