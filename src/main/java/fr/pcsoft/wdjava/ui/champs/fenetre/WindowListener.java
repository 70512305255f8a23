package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Est prévenu de la fermeture d'une fenêtre.
 */
public interface WindowListener
{
	/**
	 * Called after the window's activity has been asked to finish.
	 */
	void onWindowClosed(WindowEventSource source);
}
