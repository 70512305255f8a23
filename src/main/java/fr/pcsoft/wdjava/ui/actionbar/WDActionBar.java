/*
 * Keeps the action bar options that the generated code sets. Once the window is built, it shows
 * the up button on the activity's action bar when the left button is visible, and WDActivite turns
 * a press on that button into closing the window.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;

import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Barre d'action de la fenêtre : celle de son activité. Son bouton gauche ferme la fenêtre.
 */
public class WDActionBar extends WDChamp
{
	private boolean boutonGauche = false;
	private Object[] paramBoutonGauche = null;
	private Object[] paramBoutonDroit = null;
	private int[] styleActionBar = null;
	private boolean styleDefaut = false;
	private String imageFond = "";

	public final void setParamBoutonGauche(boolean visible, int type, String image, String libelle)
	{
		boutonGauche = visible;
		// The left button's visibility goes to boutonGauche and not into this array, while the
		// right button keeps its visibility as the first element of its array.
		paramBoutonGauche = new Object[] { type, image, libelle };
	}

	public final void setParamBoutonDroit(boolean visible, int type, String image, String libelle)
	{
		paramBoutonDroit = new Object[] { visible, type, image, libelle };
	}

	public final void setStyleActionBar(int couleurFond, int couleurTexte, boolean defaut)
	{
		styleActionBar = new int[] { couleurFond, couleurTexte };
		styleDefaut = defaut;
	}

	public final void setImageFond(String image)
	{
		imageFond = image;
	}

	@Override
	public void terminerInitialisation()
	{
		// Needs fenetre set and its activity already created.
		Activity activite = fenetre.getActivite();
		ActionBar barre = activite.getActionBar();
		// getActionBar is null when the activity has no action bar, and then nothing is shown.
		if (boutonGauche && barre != null)
		{
			PlatformCompat.getInstance().enableHomeButton(activite);
			barre.setDisplayHomeAsUpEnabled(true);
		}
	}
}
