package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationUtil;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tableau à une ou deux dimensions. Un tableau à deux dimensions range ses lignes dans
 * sousTableaux, chacune un tableau à une dimension. Un tableau fixe ne s'agrandit pas quand on
 * lui affecte une liste plus grande.
 */
public class WDTableauSimple extends TableauBase
{
	private final boolean fixe;

	public WDTableauSimple(int[] dimensions, boolean fixe, IWDAllocateur allocateur)
	{
		this(fixe, allocateur);
		// declaredSize keeps the first dimension given at construction.
		declaredSize = dimensions[0];
		resize(dimensions, 0);
	}

	private WDTableauSimple(boolean fixe, IWDAllocateur allocateur)
	{
		this.fixe = fixe;
		this.allocateur = allocateur;
		defined = true;
	}

	@Override
	public boolean isTableauFixe()
	{
		return fixe;
	}

	@Override
	protected boolean isCompatible(TableauBase t)
	{
		return t.getNbDimensions() == nbDimensions;
	}

	@Override
	public void copyFrom(ITableau source)
	{
		// Assigns a clone of the source by reference; how deep the copy goes depends on getClone.
		opPriseReference(((WDObjet) source).getClone());
	}

	@Override
	public void resize(int[] dims, int niveau)
	{
		taille = dims[niveau];
		// Example: dims {3,4} at niveau 0 give taille 3 and dimensions {3,4}; each row then
		// receives {4}.
		dimensions = Arrays.copyOfRange(dims, niveau, dims.length);
		nbDimensions = dimensions.length;
		if (nbDimensions == 1)
		{
			if (elements == null)
				elements = new ArrayList<WDObjet>(taille);
			// Shrinking drops trailing elements and growing appends new ones, so existing values
			// survive a resize.
			while (elements.size() > taille)
				elements.remove(elements.size() - 1);
			while (elements.size() < taille)
				elements.add(AllocationUtil.createObject(nbElements, allocateur));
		}
		else
		{
			TableauBase[] lignes = new TableauBase[taille];
			for (int i = 0; i < taille; i++)
			{
				// Existing rows are reused so their contents survive; rows past the old count are
				// new.
				lignes[i] = (sousTableaux != null && i < sousTableaux.length) ? sousTableaux[i] : new WDTableauSimple(fixe, allocateur);
				lignes[i].resize(dims, niveau + 1);
			}
			sousTableaux = lignes;
		}
	}
}
