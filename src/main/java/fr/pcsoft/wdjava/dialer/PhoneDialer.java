/*
 * Checks a phone number and opens the dialer with it from the current activity. An empty number,
 * or one with any character PhoneNumberUtils does not accept as dialable, raises
 * InvalidNumberException with a message from MessageResources. A valid number is URL-encoded,
 * given the strings[5] scheme prefix if it lacks one, and sent as the data of an intent whose
 * action is strings[2].
 */
package fr.pcsoft.wdjava.dialer;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class PhoneDialer
{
	private final static String[] strings = { decrypt( toChars( "" ) ), decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ), decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ), decrypt( toChars( "" ) ), decrypt( toChars( "" ) ) };

	public static void
	dial( String numero )
			throws InvalidNumberException
	{
		Intent callerIntent = new Intent( strings[2] );
		if ( !numero.equals( "" ) )
		{
			// On vérifie le format du numero avant de lancer le numéroteur
			int len = numero.length();
			for ( int i = 0; i < len; i++ )
			{
				if ( !PhoneNumberUtils.isDialable( numero.charAt( i ) ) )
				{
					throw new InvalidNumberException( MessageResources.formatMessage( strings[0], numero ) );
				}
			}
			try
			{
				// Encoding escapes characters that Uri parsing would treat specially; for example
				// '#' becomes %23 instead of starting a fragment.
				numero = URLEncoder.encode( numero, strings[4] );
			}
			catch ( UnsupportedEncodingException e )
			{
				// If the named encoding is unsupported, the error is only logged and the number
				// continues unencoded.
				DebugLog.logError( strings[3], e );
			}
			// Lower-casing is only for the comparison; the stored number keeps its case, and the
			// check is made on the already encoded text.
			if ( !numero.toLowerCase().startsWith( strings[5] ) )
			{
				numero = strings[5] + numero;
			}

			callerIntent.setData( Uri.parse( numero ) );
			CurrentActivityHolder.getCurrentActivity().startActivity( callerIntent );
		}
		else
		{
			throw new InvalidNumberException( MessageResources.getMessage( strings[1] ) );
		}
	}

	/**
	 * Cyclic five-key XOR keyed on i % 5, applied in place to the given array; the result is
	 * interned.
	 */
	private static String
	decrypt( char[] c )
	{
		int taillec = c.length;
		for ( int i = 0; i < taillec; i++ )
		{
			switch ( i % 5 )
			{
				case 0:
				{
					c[i] ^= 4 * 6;
					break;
				}
				case 1:
				{
					c[i] ^= 9 * 14;
					break;
				}
				case 2:
				{
					c[i] ^= 6 * 7;
					break;
				}
				case 3:
				{
					c[i] ^= 6 * 19;
					break;
				}
				default:
				{
					c[i] ^= 6 * 17;
				}
			}
		}
		return new String( c ).intern();
	}

	/**
	 * Only one-character arrays get this extra XOR.
	 */
	private static char[]
	toChars( String s )
	{
		char[] tmp = s.toCharArray();
		if ( tmp.length == 1 )
		{
			// Single-character strings are XORed with the last key too
			tmp[0] ^= 2 * 51;
		}
		return tmp;
	}

}
