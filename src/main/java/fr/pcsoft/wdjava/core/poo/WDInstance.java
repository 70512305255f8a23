/*
 * Wraps an object-oriented instance so generated code reaches it through its variable: getValeur
 * yields the object and property assignments are forwarded, so the object's own setProp overrides
 * decide which properties exist.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui référence un objet d'une classe : sa valeur est l'objet.
 */
public class WDInstance extends WDObjet
{
	private final WDObjetPoo objet;

	public WDInstance(WDObjetPoo objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return objet;
	}

	@Override
	public void setProp(EWDPropriete propriete, double valeur)
	{
		objet.setProp(propriete, valeur);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		objet.setProp(propriete, valeur);
	}
}
