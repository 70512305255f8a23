package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur d'exécution : elle arrête le code en cours.
 */
@SuppressWarnings("serial")
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		// Unchecked, so it passes through generated code without throws clauses.
		super(message);
	}
}
