/*
 * Adds nothing to PlatformCompat; the constructor only forwards to it.
 */
package fr.pcsoft.wdjava.compat;

public class EclairCompat extends PlatformCompat
{

	public
	EclairCompat()
	{
		super();
	}
}
