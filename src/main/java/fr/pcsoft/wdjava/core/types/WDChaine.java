/*
 * String value; the no-argument constructor and razVariable both give the empty string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDTypeBase
{
	private String valeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Any value is assigned through its toString text.
		this.valeur = valeur.toString();
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}

	@Override
	public String toString()
	{
		return valeur;
	}
}
