/*
 * Turns one share-outcome broadcast into a result or an error on its owning ShareTask, then
 * unregisters itself from the owner's activity and releases the owner. onReceive reads an integer
 * status and, on success, a list of selected packages from the intent; it joins that list into a
 * single result string. The cleanup runs in a finally block, so it happens on every received
 * broadcast whatever the branch taken.
 */
package fr.pcsoft.wdjava.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.StringJoiner;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.media.MediaMessage;

import java.util.ArrayList;

final class IntentReceiver extends BroadcastReceiver
{

	/**
	 * Built at class load by passing each literal through toChars then decrypt; onReceive uses
	 * them as intent extra keys (1, 3), the join separator (2) and message ids (0, 4).
	 */
	private final static String[] strings = { decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")) };
	final ShareTask	owner;

	IntentReceiver( ShareTask _owner )
	{
		owner = _owner;
	}

	@Override
	public final void onReceive( Context context, Intent intent )
	{
		try
		{
			int shareResult = intent.getIntExtra( strings[1], 0 );
			// Status -1 is success; a null or empty package list leaves selectedPackage null, and
			// that null is passed to both Share.onShareResult and the joiner.
			if ( shareResult == -1 )
			{
				String[] selectedPackage = null;
				ArrayList<String> selectedPackageList = intent
						.getStringArrayListExtra( strings[3] );
				if ( selectedPackageList != null && !selectedPackageList.isEmpty() )
				{
					selectedPackage = new String[selectedPackageList.size()];
					selectedPackageList.toArray( selectedPackage );
				}
				Share.onShareResult( selectedPackage );
				owner.setResult( StringJoiner.join( selectedPackage, strings[2] ) );
			}
			else
			{
				// Status values outside -1 to 5 match no case, so no result or error is reported,
				// though cleanup still runs.
				switch ( shareResult )
				{
					case 0:
						owner.setResult( "" );
						break;
					case 1:
						owner.reportFailure( new MediaMessage( MessageResources.getMessage( strings[0] ) ) );
						break;
					case 2:
					case 3:
					case 4:
					case 5:
						owner.reportError( new MediaMessage(
								MessageResources.formatMessage( strings[4], String.valueOf( shareResult ) ),
								shareResult ) );
						break;
				}
			}
		}
		finally
		{
			// Being in finally, this runs even if a handler above throws, so the receiver never
			// stays registered after one broadcast.
			owner.activity.unregisterReceiver( this );
			owner.release();
		}
	}

	/**
	 * XORs each char in place with one of five keys chosen by position (i % 5), so the caller's
	 * array is modified; the string is interned before being returned.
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
					c[i] ^= 7 * 14;
					break;
				}
				case 1:
				{
					c[i] ^= 15 * 4;
					break;
				}
				case 2:
				{
					c[i] ^= 31 + 4 * 10;
					break;
				}
				case 3:
				{
					c[i] ^= 2 * 13;
					break;
				}
				default:
				{
					c[i] ^= 7 * 6 - 11;
				}
			}
		}
		return new String( c ).intern();
	}

	/**
	 * Only one-character arrays get this extra XOR before decrypt; longer or empty arrays pass
	 * through unchanged.
	 */
	private static char[]
	toChars( String s )
	{
		char[] tmp = s.toCharArray();
		if ( tmp.length == 1 )
		{
			// Single-character strings are XORed with the last key too
			tmp[0] ^= 3 * 10 + 1;
		}
		return tmp;
	}

}
