/*
 * Turns a procedure name into a window plus one of its public methods, found by reflection, and
 * later invokes that method on that window with generated-code values.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Procédure d'une fenêtre désignée par son nom ("FENETRE.procedure", ou "procedure" dans la
 * fenêtre en cours), appelée plus tard par le framework.
 */
public final class CallbackProcedure
{
	private WDFenetre fenetre;
	private Method methode;

	private CallbackProcedure(WDFenetre fenetre, Method methode)
	{
		this.fenetre = fenetre;
		this.methode = methode;
	}

	public static CallbackProcedure findByName(String nom)
	{
		// Without a dot, point is -1, so the running window is used and the whole name is kept:
		// "FEN_A.proc" gives window FEN_A and method fWD_proc.
		int point = nom.lastIndexOf('.');
		WDFenetre fenetre = point < 0 ? WDAppelContexte.getContexte().getCurrentWindow()
				: WDProjet.getInstance().rechercherFenetre(nom.substring(0, point));
		if (fenetre != null)
		{
			String nomMethode = "fWD_" + nom.substring(point + 1);
			// Case is ignored and the first public, possibly inherited, method with that name
			// wins, whatever its parameter count.
			for (Method methode : fenetre.getClass().getMethods())
			{
				if (methode.getName().equalsIgnoreCase(nomMethode))
				{
					return new CallbackProcedure(fenetre, methode);
				}
			}
		}
		return null;
	}

	public static WDObjet wrap(String valeur)
	{
		return new WDChaine(valeur);
	}

	public int getParameterCount()
	{
		return methode.getParameterCount();
	}

	public void execute(WDObjet[] parametres)
	{
		try
		{
			methode.invoke(fenetre, (Object[]) parametres);
		}
		catch (InvocationTargetException e)
		{
			// Runtime exceptions from the procedure propagate unchanged; checked ones become a
			// WDException with their message.
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new WDException(e.getCause().getMessage());
		}
		catch (IllegalAccessException e)
		{
			throw new WDException(e.getMessage());
		}
	}

	public void release()
	{
		fenetre = null;
		methode = null;
	}
}
