package fr.pcsoft.wdjava.core.exception;

/**
 * Exception déclarée par les fonctions du framework.
 */
@SuppressWarnings("serial")
public class WdException extends Exception
{
	public WdException(String message)
	{
		// Checked, unlike WDException, so callers must declare or catch it.
		super(message);
	}
}
