/*
 * Adds Ice Cream Sandwich behaviour on top of HoneycombCompat: screen size, view scroll checks and
 * enabling the action bar's home button. getScreenSize reads the current activity's default
 * display. The real size comes from two Display getters found by reflection under names held in
 * strings; if reflection fails, the superclass result is used instead.
 */
package fr.pcsoft.wdjava.compat;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

import java.lang.reflect.Method;

public class IceCreamSandwichCompat extends HoneycombCompat
{

	/**
	 * Les chaines encodees du fichier.<br>
	 */
	private static final String[]	strings	= {
			decrypt( toChars( "" ) ), decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ) };

	public
	IceCreamSandwichCompat()
	{
		super();
	}

	@Override
	public Point
	getScreenSize( boolean realSize )
	{
		// With no current activity the point keeps its default (0, 0).
		Point result = new Point();
		Activity currentActivity = CurrentActivityHolder.getCurrentActivity();
		if ( currentActivity != null )
		{
			Display display = currentActivity.getWindowManager().getDefaultDisplay();

			if ( realSize )
			{
				try
				{
					// Both getters take no arguments; their Integer results are unboxed into x and
					// y.
					Method widthGetter = Display.class.getMethod( strings[2] );
					Method heightGetter = Display.class.getMethod( strings[1] );

					result.x = (Integer) widthGetter.invoke( display );
					result.y = (Integer) heightGetter.invoke( display );
				}
				catch ( Exception e )
				{
					// Any failure here, such as a missing method, an invocation error or a bad
					// cast, is logged and replaced by the superclass computation rather than
					// propagated.
					DebugLog.logError( strings[0], e );
					result = super.getScreenSize( realSize );
				}
			}
			else
			{
				// The non-real branch uses the display's own size query, with no reflection
				// involved.
				display.getSize( result );
			}
		}
		return result;
	}

	@Override
	public final boolean
	canScrollVertically( View view, int direction )
	{
		return view.canScrollVertically( direction );
	}

	@Override
	public final boolean
	canScrollHorizontally( View view, int direction )
	{
		return view.canScrollHorizontally( direction );
	}

	@Override
	public final void
	enableHomeButton( Activity activity )
	{
		ActionBar actionBar = activity.getActionBar();
		// Activities without an action bar return null here; the home button is then simply left
		// as it is.
		if ( actionBar != null )
		{
			actionBar.setHomeButtonEnabled( true );
		}
	}

	/**
	 * Same cyclic five-key XOR as the other compat classes, with this class's own keys; the array
	 * is altered in place.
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
					c[i] ^= 100 + 13;
					break;
				}
				case 1:
				{
					c[i] ^= 7 * 8;
					break;
				}
				case 2:
				{
					c[i] ^= 2 * 61;
					break;
				}
				case 3:
				{
					c[i] ^= 5 * 7;
					break;
				}
				default:
				{
					c[i] ^= 5 * 23;
				}
			}
		}
		return new String( c ).intern();
	}

	/**
	 * Only one-character arrays receive the extra XOR.
	 */
	private static char[]
	toChars( String s )
	{
		char[] tmp = s.toCharArray();
		if ( tmp.length == 1 )
		{
			// Single-character strings are XORed with the last key too
			tmp[0] ^= 100 + 15;
		}
		return tmp;
	}

}
