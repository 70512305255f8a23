package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

/**
 * Boîtes de dialogue.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	// Boîte de message avec un bouton OK sur l'activité en cours
	public static void info(String message)
	{
		// Shown on the activity recorded in CurrentActivityHolder; show returns at once, without
		// waiting for OK.
		new AlertDialog.Builder(CurrentActivityHolder.getCurrentActivity()).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
