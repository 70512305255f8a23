/*
 * Behaves exactly as EclairCompat; the constructor only forwards to it.
 */
package fr.pcsoft.wdjava.compat;

public class FroyoCompat extends EclairCompat
{

	public
	FroyoCompat()
	{
		super();
	}
}
