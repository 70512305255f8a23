package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;

/**
 * Fichier de données en mémoire : ses rubriques, ses enregistrements et l'enregistrement en cours.
 */
public class HFFile extends HFFileBase
{
	private final HFItem[] rubriques;
	private final ArrayList<WDObjet[]> enregistrements = new ArrayList<WDObjet[]>();

	// Enregistrement en cours (vide tant qu'aucun n'est lu ou ajouté)
	WDObjet[] enregistrement;
	/**
	 * Result of the last seek; cleared at the start of each search.
	 */
	boolean trouve = false;

	HFFile(String nomAbrege, String alias, String... nomsRubriques)
	{
		super(nomAbrege, alias);
		rubriques = new HFItem[nomsRubriques.length];
		// Until a record is added or found, the current record holds one empty string per item.
		enregistrement = new WDObjet[nomsRubriques.length];
		for (int i = 0; i < nomsRubriques.length; i++)
		{
			rubriques[i] = new HFItem(this, nomsRubriques[i], i);
			enregistrement[i] = new WDChaine();
		}
	}

	/**
	 * Ajoute un enregistrement (une valeur par rubrique, dans l'ordre de déclaration) qui devient
	 * l'enregistrement en cours.
	 */
	public final void ajouter(WDObjet... valeurs)
	{
		enregistrements.add(valeurs);
		// The array is kept as given, not copied, and seek reads it by item position, so it needs
		// one value per item.
		enregistrement = valeurs;
	}

	public final HFItemAccessor getItem(String nomRubrique)
	{
		for (HFItem rubrique : rubriques)
		{
			// Item names match regardless of case; null when no item has that name.
			if (rubrique.nom.equalsIgnoreCase(nomRubrique))
			{
				return rubrique;
			}
		}
		return null;
	}

	/**
	 * Sauve la position du fichier ; WDHF_Manager.restoreContext la restaure par le rang rendu.
	 */
	public final int saveContext(HFItem rubrique)
	{
		return WDHF_Manager.sauverContexte(this);
	}

	/**
	 * Recherche le premier enregistrement dont la rubrique vaut la valeur (exactement, ou en
	 * commençant par elle si bIdentique est faux) et s'y positionne s'il existe.
	 */
	public final boolean seek(HFItem rubrique, WDObjet valeur, boolean bIdentique, int nOptions)
	{
		String recherche = valeur.toString();
		trouve = false;
		for (WDObjet[] candidat : enregistrements)
		{
			// Text forms are compared, so values match by toString whatever their type.
			String valeurRubrique = candidat[rubrique.indice].toString();
			// Example: searching "ab" without bIdentique matches "abc"; with it, only "ab"
			// matches.
			if (bIdentique ? valeurRubrique.equals(recherche) : valeurRubrique.startsWith(recherche))
			{
				// Records are scanned in insertion order and the first match wins; with no match,
				// the current record stays as it was.
				enregistrement = candidat;
				trouve = true;
				break;
			}
		}
		return true;
	}

	public final boolean isFound()
	{
		return trouve;
	}
}
