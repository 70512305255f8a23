/*
 * Integer value stored as a 64-bit long, zero by default and after razVariable.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDTypeBase
{
	private long valeur;

	public WDEntier()
	{
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Assignment parses the text form, so "12" gives 12 while "1.5" throws
		// NumberFormatException.
		this.valeur = Long.parseLong(valeur.toString());
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}

	public long getLong()
	{
		return valeur;
	}

	@Override
	public String toString()
	{
		return String.valueOf(valeur);
	}
}
