package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

/**
 * Activité de lancement : elle initialise le projet, ouvre la première fenêtre et se termine.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Recorded before init and run, so dialogs opened during start have an activity.
		CurrentActivityHolder.setCurrentActivity(this);
		init();
		run();
		// The launcher ends once the first window is opened.
		finish();
	}
}
