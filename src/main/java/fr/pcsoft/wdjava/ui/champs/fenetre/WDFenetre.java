/*
 * Models a screen. creer builds an absolute layout inside the hosting activity, lets creerChamps
 * add each champ through ajouter, and then runs initialiserObjet, declarerGlobale and init in that
 * order. ouvrir starts the hosting activity from the foreground one, and fermer finishes it and
 * then tells each registered WindowListener. getIndexAgencement chooses among the layouts recorded
 * by ajouterAgencement. The champs map keeps insertion order, so getChamps lists champs as they
 * were added.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.widget.AbsoluteLayout;

import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Fenêtre : ses champs placés en absolu dans la vue de son activité.
 */
public abstract class WDFenetre extends WDChamp implements WindowEventSource
{
	/**
	 * Null until creer runs, and getActivite, setTitre, creerPolice, fermer and getIndexAgencement
	 * need it.
	 */
	private Activity activite = null;
	/**
	 * Keyed by champ name in insertion order. A name added twice keeps its first position but
	 * holds the new champ.
	 */
	private final LinkedHashMap<String, WDChamp> champs = new LinkedHashMap<String, WDChamp>();
	/**
	 * Each entry is {type, largeur, hauteur, largeurEcran, hauteurEcran, densite, orientation},
	 * and only largeur and hauteur (in dp) are compared when choosing a layout.
	 */
	private final ArrayList<int[]> agencements = new ArrayList<int[]>();
	private final ArrayList<WindowListener> ecouteurs = new ArrayList<WindowListener>();
	private WDActionBar actionBar = null;
	private WDObjet[] variablesGlobales = null;
	private int agencement = 0;
	private int couleur = 0;
	private int agencementEnEdition = 0;
	private boolean gfi = false;
	private int animationFenetre = 0;
	private Object[] imageFond = null;

	// Ouvre la fenêtre : démarre son activité depuis l'activité en cours
	public final void ouvrir()
	{
		Activity courante = CurrentActivityHolder.getCurrentActivity();
		// Each nested class of the concrete window that extends WDActivite is started from the
		// foreground activity with an explicit intent. The window itself is built later, when that
		// activity's onCreate calls creer.
		for (Class<?> classe : getClass().getDeclaredClasses())
		{
			if (WDActivite.class.isAssignableFrom(classe))
			{
				courante.startActivity(new Intent(courante, classe));
			}
		}
	}

	// Construit la fenêtre dans l'activité qui l'affiche
	public final void creer(Activity activite)
	{
		this.activite = activite;
		// Clearing lets creer run again on the same window without adding champs and layouts
		// twice. The root layout must exist before creerChamps, because ajouter adds each champ's
		// view to it.
		champs.clear();
		agencements.clear();
		vue = new AbsoluteLayout(activite);
		creerChamps();
		initialiserObjet();
		declarerGlobale(new WDObjet[0]);
		init();
	}

	public final void fermer()
	{
		activite.finish();
		// Listeners are notified from a copy, so a listener may remove itself through
		// supprimerEcouteurFenetre during the call without breaking the loop.
		for (WindowListener ecouteur : new ArrayList<WindowListener>(ecouteurs))
		{
			ecouteur.onWindowClosed(this);
		}
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] variables)
	{
		variablesGlobales = variables;
	}

	public void init()
	{
	}

	@Override
	public void terminerInitialisation()
	{
		// The root view is placed like any champ, which gives it the size-bearing layout params
		// that WDActivite.onCreate passes to setContentView.
		placer(vue);
	}

	public final Activity getActivite()
	{
		return activite;
	}

	public final String _getNom()
	{
		return nom;
	}

	public final WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public final Collection<WDChamp> getChamps()
	{
		return champs.values();
	}

	public final void ajouter(String nom, WDChamp champ)
	{
		champs.put(nom, champ);
		((AbsoluteLayout) vue).addView(champ.getVue());
	}

	public final void ajouterActionBar(WDActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public final Typeface creerPolice(String nom, double taille, int style)
	{
		// Loads assets/<nom>.ttf and derives the requested Typeface style from it; createFromAsset
		// throws when the asset is missing.
		return Typeface.create(Typeface.createFromAsset(activite.getAssets(), nom + ".ttf"), style);
	}

	public final void ajouterEcouteurFenetre(WindowListener ecouteur)
	{
		ecouteurs.add(ecouteur);
	}

	@Override
	public final void supprimerEcouteurFenetre(WindowListener ecouteur)
	{
		ecouteurs.remove(ecouteur);
	}

	// Le code exécuté entre ces deux appels est celui d'une procédure de la fenêtre
	public final void initExecProcLocale(String nomProcedure)
	{
		// Marks this window as the one whose procedure runs. finExecProcLocale must follow so that
		// no window stays current, which the map tests check even after a procedure raises an
		// error.
		WDAppelContexte.getContexte().debutProcedure(this);
	}

	public final void finExecProcLocale()
	{
		WDAppelContexte.getContexte().finProcedure();
	}

	public final void ajouterAgencement(int type, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int densite, int orientation)
	{
		agencements.add(new int[] { type, largeur, hauteur, largeurEcran, hauteurEcran, densite, orientation });
	}

	// Le plus grand agencement qui tient dans l'écran
	public final int getIndexAgencement()
	{
		// For example, with layouts of 320x460 and 360x600 dp at density 1 on a 360x640 px screen,
		// both fit, and 216000 > 147200 picks index 1. If no layout fits, index 0 is kept, and on
		// equal areas the strict > keeps the earlier layout.
		Point ecran = PlatformCompat.getInstance().getScreenSize(false);
		float densite = activite.getResources().getDisplayMetrics().density;
		int indice = 0;
		long surface = -1;
		for (int i = 0; i < agencements.size(); i++)
		{
			int[] agencement = agencements.get(i);
			if (agencement[1] * densite <= ecran.x && agencement[2] * densite <= ecran.y
					&& (long) agencement[1] * agencement[2] > surface)
			{
				indice = i;
				surface = (long) agencement[1] * agencement[2];
			}
		}
		return indice;
	}

	public void appliquerAgencement(int numeroAgencement)
	{
		agencement = numeroAgencement;
	}

	public final int getAgencement()
	{
		return agencement;
	}

	public final void setTitre(String titre)
	{
		activite.setTitle(titre);
	}

	// Les couleurs du code généré sont en 0xBBGGRR
	public final void setCouleurFond(int couleur)
	{
		// The BGR value is split back into RGB. For example, 0x0000FF gives rgb(255, 0, 0), which
		// is red, while white 0xFFFFFF stays white.
		vue.setBackgroundColor(Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF));
	}

	public final void setCouleur(int couleur)
	{
		this.couleur = couleur;
	}

	public final void setAgencementEnEdition(int agencement)
	{
		agencementEnEdition = agencement;
	}

	public final void setGFI(boolean gfi)
	{
		this.gfi = gfi;
	}

	public final void setAnimationFenetre(int animation)
	{
		animationFenetre = animation;
	}

	public final void setImageFond(String image, int mode, int x, int y)
	{
		// Kept as {image, mode, x, y}.
		imageFond = new Object[] { image, mode, x, y };
	}
}
