/*
 * Holds, for every field and window, the properties that the generated code sets through its
 * setters, and turns position, size and visibility into a laid-out Android view. Subclasses build
 * their view in terminerInitialisation and hand it to placer, which stores it in vue, where getVue
 * and the window's ajouter read it. initialiserObjet, activerEcoute and terminerInitialisation are
 * empty hooks for subclasses. Setters for values that nothing displays only store them.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AbsoluteLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base des champs et des fenêtres : les propriétés que le code généré leur donne.
 * Les valeurs dont rien d'affiché ne dépend sont gardées telles quelles.
 */
public abstract class WDChamp extends WDObjet
{
	/**
	 * Set by setFenetre. Subclasses read its activity in terminerInitialisation, so it must be set
	 * before that call.
	 */
	protected WDFenetre fenetre = null;
	/**
	 * Null until placer runs, or for a window until creer builds its root layout.
	 */
	protected View vue = null;
	protected String nom = "";
	/**
	 * Position and size are in dp, and placer converts them to pixels.
	 */
	protected int x = 0;
	protected int y = 0;
	protected int largeur = 0;
	protected int hauteur = 0;
	protected boolean visible = true;

	protected long quid = 0;
	protected String checksum = "";
	protected int type = 0;
	protected String libelle = "";
	protected String note = "";
	protected boolean menuContextuelSysteme = false;
	protected boolean navigable = true;
	protected int etatInitial = 0;
	protected int plan = 0;
	protected int altitude = 0;
	/**
	 * Min and max sizes are kept as {largeur, hauteur}.
	 */
	protected int[] tailleMin = null;
	protected int[] tailleMax = null;
	/**
	 * Kept as {ancrage, tauxX, tauxY, tauxLargeur, tauxHauteur}.
	 */
	protected int[] ancrage = null;
	protected boolean persistant = false;
	protected boolean presenceLibelle = true;
	protected Typeface policeLibelle = null;
	protected int[] styleLibelle = null;
	protected int[] cadreExterieur = null;

	/**
	 * WDFenetre.creer calls this hook after creerChamps.
	 */
	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	// Place la vue du champ à sa position et à sa taille (en dp) et l'affiche s'il est visible
	protected final void placer(View vue)
	{
		this.vue = vue;
		// dp are multiplied by the screen density and rounded. For example, at density 2 a champ
		// 100 dp wide at x = 15 gets 200 px at x = 30.
		float densite = vue.getResources().getDisplayMetrics().density;
		vue.setLayoutParams(new AbsoluteLayout.LayoutParams(Math.round(largeur * densite), Math.round(hauteur * densite),
				Math.round(x * densite), Math.round(y * densite)));
		// An invisible champ is GONE rather than INVISIBLE, so it takes no room in the layout.
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public final View getVue()
	{
		return vue;
	}

	public final int getLargeur()
	{
		return largeur;
	}

	public final int getHauteur()
	{
		return hauteur;
	}

	public final void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public final void setNom(String nom)
	{
		this.nom = nom;
	}

	public final String getNom()
	{
		return nom;
	}

	public final void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public final void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public final void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public final void setQuid(long quid)
	{
		this.quid = quid;
	}

	public final void setChecksum(String checksum)
	{
		this.checksum = checksum;
	}

	public final void setType(int type)
	{
		this.type = type;
	}

	public final void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public final void setNote(String note)
	{
		this.note = note;
	}

	public final void setMenuContextuelSysteme()
	{
		menuContextuelSysteme = true;
	}

	public final void setNavigable(boolean navigable)
	{
		this.navigable = navigable;
	}

	public final void setEtatInitial(int etat)
	{
		etatInitial = etat;
	}

	public final void setPlan(int plan)
	{
		this.plan = plan;
	}

	public final void setAltitude(int altitude)
	{
		this.altitude = altitude;
	}

	public final void setTailleMin(int largeur, int hauteur)
	{
		tailleMin = new int[] { largeur, hauteur };
	}

	public final void setTailleMax(int largeur, int hauteur)
	{
		tailleMax = new int[] { largeur, hauteur };
	}

	public final void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur)
	{
		this.ancrage = new int[] { ancrage, tauxX, tauxY, tauxLargeur, tauxHauteur };
	}

	public final void setPersistant(boolean persistant)
	{
		this.persistant = persistant;
	}

	public final void setPresenceLibelle(boolean presence)
	{
		presenceLibelle = presence;
	}

	public final void setStyleLibelle(int couleur, Typeface police, int couleurFond)
	{
		// The font is kept apart from the colours, and styleLibelle holds {couleur, couleurFond}.
		policeLibelle = police;
		styleLibelle = new int[] { couleur, couleurFond };
	}

	public final void setCadreExterieur(int style, int couleur, int couleurBord, int epaisseur, int rayonX, int rayonY)
	{
		// Kept as {style, couleur, couleurBord, epaisseur, rayonX, rayonY}.
		cadreExterieur = new int[] { style, couleur, couleurBord, epaisseur, rayonX, rayonY };
	}
}
