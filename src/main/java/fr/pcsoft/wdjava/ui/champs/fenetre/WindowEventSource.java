package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Fenêtre qui prévient ses écouteurs.
 */
public interface WindowEventSource
{
	/**
	 * May be called from onWindowClosed, since fermer notifies a copy of its listener list.
	 */
	void supprimerEcouteurFenetre(WindowListener ecouteur);
}
