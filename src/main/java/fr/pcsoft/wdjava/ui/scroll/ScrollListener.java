package fr.pcsoft.wdjava.ui.scroll;

/**
 * Listener notifié à chaque défilement d'un container défilant.
 */
public interface ScrollListener
	{
	/**
	 * Appelé à chaque changement de position.
	 *
	 * @param __bFlag indicateur transmis par le container
	 */
	void onScrollChanged(boolean __bFlag);
	}
