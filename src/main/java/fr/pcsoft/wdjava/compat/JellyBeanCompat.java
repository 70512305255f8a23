/*
 * Behaves exactly as IceCreamSandwichCompat; the constructor only forwards to it.
 */
package fr.pcsoft.wdjava.compat;

public class JellyBeanCompat extends IceCreamSandwichCompat
{

	public
	JellyBeanCompat()
	{
		super();
	}
}
