package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Liste littérale [a, b, ...], éventuellement imbriquée ([[a, b], [c, d]]).
 */
public class WDSerie extends WDTypeBase
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet... elements)
	{
		this.elements = elements;
	}

	public WDObjet[] getElements()
	{
		return elements;
	}

	// Met dans indexes[niveau] le plus grand nombre d'éléments des listes de ce niveau, et de même
	// pour les niveaux inférieurs. Une liste qui mêle valeurs et listes n'a pas de dimensions.
	public void fillDimensions(int[] indexes, int niveau, boolean flag) throws WDException
	{
		// Example: [[a,b],[c,d,e]] gives indexes[0]=2 and indexes[1]=3. indexes needs one slot per
		// nesting depth.
		indexes[niveau] = Math.max(indexes[niveau], elements.length);
		for (WDObjet element : elements)
		{
			// Every element is compared with the first one, so a mixed list throws. An empty list
			// only records 0.
			if (element.isSerie() != elements[0].isSerie())
				throw new WDException("Liste mal formée");
			if (element.isSerie())
				((WDSerie) element).fillDimensions(indexes, niveau + 1, flag);
		}
	}

	@Override
	public boolean isSerie()
	{
		return true;
	}
}
