/*
 * Creates one array element by delegating to the allocator's creerObjet.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public final class AllocationUtil
{
	private AllocationUtil()
	{
	}

	public static WDObjet createObject(int nbElements, IWDAllocateur allocateur)
	{
		return allocateur.creerObjet();
	}
}
