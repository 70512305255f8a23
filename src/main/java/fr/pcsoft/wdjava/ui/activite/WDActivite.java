/*
 * Hosts one window. onCreate records itself as the current activity, has the window build itself
 * with creer and shows the window's root view as content. onResume records it again so that new
 * windows open from the foreground activity, and the home item closes the window.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité qui affiche une fenêtre.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		CurrentActivityHolder.setCurrentActivity(this);
		getFenetre().creer(this);
		setContentView(getFenetre().getVue(), getFenetre().getVue().getLayoutParams());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CurrentActivityHolder.setCurrentActivity(this);
	}

	// Le bouton gauche de la barre d'action ferme la fenêtre
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			getFenetre().fermer();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
