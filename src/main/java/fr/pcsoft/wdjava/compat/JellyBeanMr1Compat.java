/*
 * Behaves exactly as JellyBeanCompat; the constructor only forwards to it.
 */
package fr.pcsoft.wdjava.compat;

public class JellyBeanMr1Compat extends JellyBeanCompat
{

	public
	JellyBeanMr1Compat()
	{
		super();
	}
}
