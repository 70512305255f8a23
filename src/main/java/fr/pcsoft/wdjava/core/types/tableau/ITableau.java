package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public interface ITableau
{
	WDObjet getByIndex(long index);

	WDObjet getByName(String name);

	IWDParcours parcours(WDObjet elementVar, WDObjet indexVar, WDObjet filterVar, boolean reverse, boolean flag);

	WDObjet getAllocation();

	/**
	 * Number of elements walked by parcours; getByIndex takes a zero-based index below it.
	 */
	long getTotalSize();

	int getNbElements();

	boolean isDefined();

	boolean isTableauFixe();

	// Copie le contenu d'un autre tableau
	void copyFrom(ITableau source);

	// Donne au tableau les dimensions dimensions[niveau..]
	void resize(int[] dimensions, int niveau);
}
