package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Parcours des éléments d'un tableau dans l'ordre des lignes, du premier au dernier ou du dernier
 * au premier : à chaque pas, la variable de parcours reçoit l'élément et la variable d'indice son
 * indice (à partir de 1).
 */
public class TableauIterator implements IWDParcours
{
	private final ITableau tableau;
	private final WDObjet varElement;
	private final WDObjet varIndice;
	private final boolean inverse;
	private long indice;

	public TableauIterator(WDObjet source, ITableau tableau, WDObjet varElement, WDObjet varIndice, WDObjet varFiltre, boolean inverse, boolean flag)
	{
		this.tableau = tableau;
		this.varElement = varElement;
		this.varIndice = varIndice;
		this.inverse = inverse;
		// Starts one step outside the range because testParcours moves before it reads: 0 going
		// forward, size+1 going backward.
		indice = inverse ? tableau.getTotalSize() + 1 : 0;
	}

	@Override
	public boolean testParcours()
	{
		indice += inverse ? -1 : 1;
		// The size is read again at each step, so a size change during the walk moves the end.
		if (indice < 1 || indice > tableau.getTotalSize())
			return false;
		// The walk index counts from 1 and the array from 0. The index variable is optional.
		varElement.setValeur(tableau.getByIndex(indice - 1));
		if (varIndice != null)
			varIndice.setValeur(new WDEntier(indice));
		return true;
	}
}
