/*
 * Boolean value, false by default and after razVariable.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDTypeBase
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Assignment parses the source's text: only "true", in any case, gives true, so "1" or
		// "vrai" give false.
		this.valeur = Boolean.parseBoolean(valeur.toString());
	}

	@Override
	public void razVariable()
	{
		valeur = false;
	}

	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public String toString()
	{
		return String.valueOf(valeur);
	}
}
