/*
 * Checks at run time that a procedure argument holds an object of the expected class.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

/**
 * Contrôle des paramètres reçus par une procédure.
 */
public final class WDParametre
{
	private WDParametre()
	{
	}

	public static void traiterParametreClasse(WDObjet parametre, int indice, boolean optionnel, Class<?> classe, int type)
	{
		// The test is on getValeur, so a WDInstance passes when its referenced object matches; a
		// null value fails and raises, e.g., "Paramètre 2 : objet Contact attendu".
		if (!classe.isInstance(parametre.getValeur()))
		{
			WDErreurManager.raiseError(MessageResources.formatMessage("Paramètre %1 : objet %2 attendu", String.valueOf(indice), classe.getSimpleName()));
		}
	}
}
