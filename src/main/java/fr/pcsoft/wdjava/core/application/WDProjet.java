/*
 * Holds the application's single project: each constructor call registers itself as the instance,
 * windows are registered by name, and associated files map image paths to resource ids.
 * initialiserProjet stores the name, configuration and parameters, then calls declarerRessources,
 * which subclasses override to call ajouterFichierAssocie; lancerProjet opens a window by its
 * exact registered name.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Projet de l'application : ses fenêtres, ses options et ses ressources.
 */
public abstract class WDProjet
{
	/**
	 * Set by each constructor call, so the last project created wins; null before any is created.
	 */
	private static WDProjet instance = null;

	/**
	 * Insertion order is kept, so the case-insensitive lookup returns the first registered match.
	 */
	private final LinkedHashMap<String, WDFenetre> fenetres = new LinkedHashMap<String, WDFenetre>();
	private final HashMap<String, Integer> fichiersAssocies = new HashMap<String, Integer>();
	private String nomProjet = "";
	private String nomConfiguration = "";
	private String[] parametresProjet = null;
	private int[] langues = null;
	private int[] languesAlternatives = null;
	private int langueDefaut = 0;
	private String nomAnalyse = "";
	private boolean modeGestionFichier = false;
	private boolean creationAutomatiqueFichierDonnees = false;
	private String[] nomsCollectionProcedure = null;

	public WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public final void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		// A second window under the same name replaces the first.
		fenetres.put(nom, fenetre);
	}

	// Fenêtre d'un nom donné sans tenir compte de la casse
	public final WDFenetre rechercherFenetre(String nom)
	{
		for (Map.Entry<String, WDFenetre> entree : fenetres.entrySet())
		{
			if (entree.getKey().equalsIgnoreCase(nom))
			{
				return entree.getValue();
			}
		}
		return null;
	}

	public final void lancerProjet(String nomFenetre)
	{
		// This lookup is exact and case-sensitive; an unknown name throws NullPointerException.
		fenetres.get(nomFenetre).ouvrir();
	}

	public final void initialiserProjet(String nomProjet, String nomConfiguration, String[] parametres)
	{
		this.nomProjet = nomProjet;
		this.nomConfiguration = nomConfiguration;
		parametresProjet = parametres;
		declarerRessources();
	}

	protected void declarerRessources()
	{
	}

	protected final void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		// Keys are normalised so lookups ignore case and options; a repeated path replaces the
		// earlier id.
		fichiersAssocies.put(nomFichierAssocie(chemin), idRessource);
	}

	// Ressource associée au chemin d'une image, 0 si aucune
	public final int getIdFichierAssocie(String chemin)
	{
		Integer id = fichiersAssocies.get(nomFichierAssocie(chemin));
		return id != null ? id : 0;
	}

	// Ce qui suit le '?' est une option de l'image et non une partie de son nom
	private static String nomFichierAssocie(String chemin)
	{
		int option = chemin.indexOf('?');
		// Example: "Images/Logo.png?E5" becomes "images/logo.png"; Locale.ROOT keeps lowercasing
		// independent of the device language.
		return (option >= 0 ? chemin.substring(0, option) : chemin).toLowerCase(Locale.ROOT);
	}

	public final void setLangueProjet(int[] langues, int[] languesAlternatives, int langueDefaut)
	{
		this.langues = langues;
		this.languesAlternatives = languesAlternatives;
		this.langueDefaut = langueDefaut;
	}

	public final void setNomAnalyseProjet(String nomAnalyse)
	{
		this.nomAnalyse = nomAnalyse;
	}

	public final void setModeGestionFichier(boolean modeGestionFichier)
	{
		this.modeGestionFichier = modeGestionFichier;
	}

	public final void setCreationAutomatiqueFichierDonnees(boolean creationAutomatique)
	{
		creationAutomatiqueFichierDonnees = creationAutomatique;
	}

	public final void setNomCollectionProcedure(String[] noms)
	{
		nomsCollectionProcedure = noms;
	}

	public boolean isAffectationTableauParCopie()
	{
		return false;
	}
}
