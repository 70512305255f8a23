package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Allocateur des éléments d'un type simple (WDEntier, WDChaine...) : chaque élément est une
 * nouvelle instance de la classe du type.
 */
public class WDAllocateurType implements IWDAllocateur
{
	private final Class<? extends WDObjet> classeWD;

	public WDAllocateurType(Class<? extends WDObjet> classeWD)
	{
		this.classeWD = classeWD;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}

	@Override
	public Class<?> getClasseWD()
	{
		return classeWD;
	}

	@Override
	public WDObjet creerObjet()
	{
		try
		{
			// The type class needs an accessible no-argument constructor; otherwise creation fails
			// with an IllegalStateException wrapping the reflection error.
			return classeWD.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
