/*
 * One static slot for the foreground activity. WDActivite writes it on create and resume, and
 * WDFenetre.ouvrir reads it.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * L'activité au premier plan.
 */
public final class CurrentActivityHolder
{
	private static Activity current = null;

	private CurrentActivityHolder()
	{
	}

	public static Activity getCurrentActivity()
	{
		return current;
	}

	public static void setCurrentActivity(Activity activity)
	{
		current = activity;
	}
}
