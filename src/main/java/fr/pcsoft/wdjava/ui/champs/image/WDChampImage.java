/*
 * Shows a picture. setValeurInitiale turns the image path into a resource id through the project,
 * and terminerInitialisation puts an ImageView showing that resource at the champ's place. The
 * other setters only record display options.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ image : affiche l'image que le projet associe à son chemin.
 */
public class WDChampImage extends WDChamp
{
	/**
	 * Stays 0 until setValeurInitiale runs. The map also reads it through getIdImage to draw its
	 * marker images.
	 */
	private int idImage = 0;
	private int transparence = 0;
	private int[] paramImage = null;
	private boolean parametreImage = false;
	private int symetrie = 0;
	private boolean zoneClicage = false;
	private boolean pcodeMultitouch = false;
	private boolean chargementEnTacheDeFond = false;
	private boolean orientationExif = false;
	private boolean[] paramAnimation = null;
	private int dureeAnimation = 0;
	private boolean animationInitiale = false;

	public void setValeurInitiale(String chemin)
	{
		// The path is resolved once here, so a later change needs another call before
		// terminerInitialisation builds the view.
		idImage = WDProjet.getInstance().getIdFichierAssocie(chemin);
	}

	// Ressource de l'image affichée
	public final int getIdImage()
	{
		return idImage;
	}

	@Override
	public void terminerInitialisation()
	{
		// Needs fenetre set and its activity created, since that activity is the view's context.
		ImageView image = new ImageView(fenetre.getActivite());
		image.setImageResource(idImage);
		placer(image);
	}

	public final void setTransparence(int transparence)
	{
		this.transparence = transparence;
	}

	public final void setParamImage(int mode, int position, boolean parametre, int zoom)
	{
		// The boolean is kept apart from the {mode, position, zoom} array. In the same way,
		// setParamAnimation keeps the duration apart from {animee, boucle, auto}.
		paramImage = new int[] { mode, position, zoom };
		parametreImage = parametre;
	}

	public final void setSymetrie(int symetrie)
	{
		this.symetrie = symetrie;
	}

	public final void setZoneClicage(boolean zoneClicage)
	{
		this.zoneClicage = zoneClicage;
	}

	public final void setPCodeMultitouch(boolean multitouch)
	{
		pcodeMultitouch = multitouch;
	}

	public final void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
		chargementEnTacheDeFond = tacheDeFond;
	}

	public final void setOrientationExif(boolean orientationExif)
	{
		this.orientationExif = orientationExif;
	}

	public final void setParamAnimation(boolean animee, int duree, boolean boucle, boolean auto)
	{
		paramAnimation = new boolean[] { animee, boucle, auto };
		dureeAnimation = duree;
	}

	public final void setAnimationInitiale(boolean animation)
	{
		animationInitiale = animation;
	}
}
