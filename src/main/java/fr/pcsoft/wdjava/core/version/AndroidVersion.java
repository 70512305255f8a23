/*
 * Named Android releases, each paired with its API level, e.g. JELLY_BEAN is 16.
 */
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion
{
	ECLAIR(5), FROYO(8), GINGERBREAD(9), HONEYCOMB(11), ICE_CREAM_SANDWICH(14), JELLY_BEAN(16),
	JELLY_BEAN_MR1(17), LOLLIPOP(21);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	// Niveau d'API de la version
	public int getNumero()
	{
		return numero;
	}
}
