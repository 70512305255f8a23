package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Erreurs du code exécuté : une erreur levée arrête le traitement en cours, une erreur signalée
 * est tracée et le traitement continue.
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	public static void raiseError(String message)
	{
		// Always throws, so code after a raiseError call is never reached.
		throw new WDException(message);
	}

	public static void reportError(String message)
	{
		// Logged at error level with no throwable; execution continues.
		DebugLog.logError(message, null);
	}
}
