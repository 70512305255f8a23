package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Crée les éléments d'un tableau.
 */
public interface IWDAllocateur
{
	boolean isDynamique();

	Class<?> getClasseWD();

	/**
	 * Called once for each array element, so each call must return a distinct object.
	 */
	WDObjet creerObjet();
}
