/*
 * Behaves exactly as FroyoCompat; the constructor only forwards to it.
 */
package fr.pcsoft.wdjava.compat;

public class GingerbreadCompat extends FroyoCompat
{

	public
	GingerbreadCompat()
	{
		super();
	}
}
