package fr.pcsoft.wdjava.dialer;

import fr.pcsoft.wdjava.core.exception.WdException;

/**
 * Exception levée lorsque un numéro de téléphone n'a pas un format correct.<br>
 */
@SuppressWarnings( "serial" )
public final class InvalidNumberException extends WdException
{
	/**
	 * Constructor de <code>InvalidNumberException</code>.<br>
	 * 
	 * @param msg
	 *            le message de l'exception.
	 */
	public
	InvalidNumberException( String msg )
	{
		super( msg );
	}
}
