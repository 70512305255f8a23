package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;

/**
 * Contexte des fichiers de données.
 *
 * Le moteur de base de données n'est pas disponible ici : ce contexte en est un substitut en
 * mémoire. Les fichiers y sont déclarés (nom abrégé, alias, rubriques) par declarerFichier et
 * leurs enregistrements ajoutés par HFFile.ajouter ; rien n'est lu ni écrit sur disque.
 */
public final class WDHF_Contexte
{
	/**
	 * One shared context, so a file declared anywhere is visible to every lookup.
	 */
	private static final WDHF_Contexte instance = new WDHF_Contexte();

	private final ArrayList<HFFile> fichiers = new ArrayList<HFFile>();

	private WDHF_Contexte()
	{
	}

	public static WDHF_Contexte getInstance()
	{
		return instance;
	}

	/**
	 * Déclare un fichier de données vide, de rubriques données.
	 */
	public HFFile declarerFichier(String nomAbrege, String alias, String... nomsRubriques)
	{
		HFFile fichier = new HFFile(nomAbrege, alias, nomsRubriques);
		// Duplicate names are not rejected; lookups return the first file declared.
		fichiers.add(fichier);
		return fichier;
	}

	public HFFile getFileByName(String nom)
	{
		for (HFFile fichier : fichiers)
		{
			if (fichier.getShortName().equalsIgnoreCase(nom))
			{
				return fichier;
			}
		}
		return null;
	}

	public HFFile getFileByAlias(String alias)
	{
		for (HFFile fichier : fichiers)
		{
			// A file without an alias never matches here.
			if (fichier.getAlias() != null && fichier.getAlias().equalsIgnoreCase(alias))
			{
				return fichier;
			}
		}
		return null;
	}

	/**
	 * Fichier de nom ou d'alias donné ; s'il n'y en a pas, null ou, si bErreur, une erreur.
	 */
	public HFFile findFile(String nom, boolean bErreur)
	{
		// Short names are searched first, so an alias equal to another file's short name is never
		// reached.
		HFFile fichier = getFileByName(nom);
		if (fichier == null)
		{
			fichier = getFileByAlias(nom);
		}
		if (fichier == null && bErreur)
		{
			WDErreurManager.raiseError("Fichier " + nom + " inconnu");
		}
		return fichier;
	}
}
