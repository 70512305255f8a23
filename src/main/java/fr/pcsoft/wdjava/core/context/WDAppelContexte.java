package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;

/**
 * Contexte d'appel du code : la fenêtre dont une procédure est en cours d'exécution.
 */
public final class WDAppelContexte
{
	private static final WDAppelContexte contexte = new WDAppelContexte();

	/**
	 * Windows stacked by nested calls, innermost on top; debutProcedure and finProcedure must be
	 * paired.
	 */
	private final ArrayDeque<WDFenetre> fenetres = new ArrayDeque<WDFenetre>();

	public static WDAppelContexte getContexte()
	{
		return contexte;
	}

	public synchronized WDFenetre getCurrentWindow()
	{
		// Null when no procedure is running.
		return fenetres.peek();
	}

	public synchronized void debutProcedure(WDFenetre fenetre)
	{
		fenetres.push(fenetre);
	}

	public synchronized void finProcedure()
	{
		// Does nothing on an empty stack instead of throwing.
		fenetres.poll();
	}
}
