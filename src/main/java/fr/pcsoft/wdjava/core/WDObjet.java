/*
 * Base of every generated-code value: by default, indexing, element access, assignment and
 * property setting raise a WDException naming the type, and the queries describe one plain,
 * non-null, non-empty value. opCopie and opPriseReference both go through setValeur, so a subclass
 * that overrides setValeur supports both.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Base de toute valeur manipulée par le code généré.
 */
public abstract class WDObjet implements Cloneable
{
	public WDObjet get(int index)
	{
		WDErreurManager.raiseError(getNomType() + " n'est pas indicé");
		// raiseError always throws, so this return is never reached.
		return null;
	}

	/**
	 * The long index is narrowed with an int cast, so values beyond the int range wrap before the
	 * lookup.
	 */
	public final WDObjet get(long index)
	{
		return get((int) index);
	}

	public WDObjet getElement(String nom)
	{
		WDErreurManager.raiseError(getNomType() + " n'a pas d'élément " + nom);
		return null;
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public void setValeur(WDObjet valeur)
	{
		WDErreurManager.raiseError(getNomType() + " ne peut pas recevoir de valeur");
	}

	public void setProp(EWDPropriete propriete, double valeur)
	{
		WDErreurManager.raiseError(getNomType() + " n'a pas la propriété " + propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		WDErreurManager.raiseError(getNomType() + " n'a pas la propriété " + propriete);
	}

	public void opCopie(WDObjet valeur)
	{
		setValeur(valeur);
	}

	public void opPriseReference(WDObjet valeur)
	{
		setValeur(valeur);
	}

	public WDObjet getClone()
	{
		try
		{
			// Every subclass inherits Cloneable, so Object.clone makes a shallow field copy and
			// the catch only satisfies the checked exception.
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void razVariable()
	{
	}

	public void release()
	{
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public int getTypeVar()
	{
		return 0;
	}

	public WDEntier getOccurrence()
	{
		return new WDEntier(1);
	}

	public WDBooleen getVide()
	{
		return new WDBooleen(false);
	}

	public boolean isEvaluable()
	{
		return true;
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isValeurNull()
	{
		return false;
	}

	public boolean isTableau()
	{
		return false;
	}

	public boolean isTableauAssociatif()
	{
		return false;
	}

	public boolean isSerie()
	{
		return false;
	}
}
