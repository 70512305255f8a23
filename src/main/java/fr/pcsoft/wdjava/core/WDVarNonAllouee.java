package fr.pcsoft.wdjava.core;

/**
 * Valeur d'une variable qui n'est pas encore allouée : la valeur Null.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * The single shared Null value; the private constructor prevents any other instance.
	 */
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public boolean isNull()
	{
		return true;
	}

	@Override
	public boolean isValeurNull()
	{
		return true;
	}
}
