/*
 * Acts as the root of the platform compatibility chain and as its factory. getInstance picks,
 * once, the most specific subclass the device's API level allows and caches it. The base methods
 * give the oldest behaviour: screen size from DisplayMetrics, plain AsyncTask.execute, false for
 * the scroll checks and no-ops elsewhere. Newer subclasses override these one level at a time, so
 * a caller always goes through getInstance and calls the same methods regardless of the device.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;

import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.exception.UnsupportedVersionException;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

public class PlatformCompat
{
	private static final String[] strings = {
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ),
			decrypt( toChars( "" ) ) };

	/**
	 * Filled lazily by the first getInstance call and then reused for every later call.
	 */
	private static PlatformCompat instance = null;

	public static final PlatformCompat getInstance()
	{
		if ( instance == null )
		{
			// Thresholds are tested from newest to oldest, so the first one met wins; e.g. a level
			// at or above JELLY_BEAN_MR1 but below LOLLIPOP yields JellyBeanMr1Compat, and a level
			// below ECLAIR falls back to this base class.
			int currentVersion = DeviceInfo.getApiLevel();
			if ( currentVersion >= AndroidVersion.LOLLIPOP.getNumero() )
			{
				instance = new LollipopCompat();
			}
			else if ( currentVersion >= AndroidVersion.JELLY_BEAN_MR1.getNumero() )
			{
				instance = new JellyBeanMr1Compat();
			}
			else if ( currentVersion >= AndroidVersion.JELLY_BEAN.getNumero() )
			{
				instance = new JellyBeanCompat();
			}
			else if ( currentVersion >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero() )
			{
				instance = new IceCreamSandwichCompat();
			}
			else if ( currentVersion >= AndroidVersion.HONEYCOMB.getNumero() )
			{
				instance = new HoneycombCompat();
			}
			else if ( currentVersion >= AndroidVersion.GINGERBREAD.getNumero() )
			{
				instance = new GingerbreadCompat();
			}
			else if ( currentVersion >= AndroidVersion.FROYO.getNumero() )
			{
				instance = new FroyoCompat();
			}
			else if ( currentVersion >= AndroidVersion.ECLAIR.getNumero() )
			{
				instance = new EclairCompat();
			}
			else
			{
				instance = new PlatformCompat();
			}
		}

		return instance;
	}

	protected
	PlatformCompat()
	{
		super();
	}

	public Point
	getScreenSize( boolean realSize )
	{
		Point result = new Point();
		Activity currentActivity = CurrentActivityHolder.getCurrentActivity();
		// With no current activity the result stays (0, 0).
		if ( currentActivity != null )
		{
			DisplayMetrics displaymetrics = new DisplayMetrics();
			// Metrics are filled from the default display of the current activity, in pixels.
			currentActivity.getWindowManager().getDefaultDisplay().getMetrics( displaymetrics );
			result.x = displaymetrics.widthPixels;
			result.y = displaymetrics.heightPixels;
		}
		return result;
	}

	public <T> void
	executeTask( AsyncTask task, T... params )
	{
		// Uses the task's default executor; HoneycombCompat replaces this with the thread pool
		// executor.
		task.execute( params );
	}

	/**
	 * Does nothing at this level; HoneycombCompat supplies the real layer switch.
	 */
	public void
	enableHardwareLayer( View view )
	{
	}

	public void
	disableHardwareLayer( View view )
	{
	}

	public void
	disableFinishOnTouchOutside( Activity activity )
	{
	}

	/**
	 * Base level always answers false for both scroll directions; IceCreamSandwichCompat asks the
	 * view itself.
	 */
	public boolean
	canScrollVertically( View view, int direction )
	{
		return false;
	}

	public void
	enableHomeButton( Activity activity )
	{

	}

	public boolean
	canScrollHorizontally( View view, int direction )
	{
		return false;
	}

	public void
	setNavigationIcon( View toolbar, Drawable icon )
	{
	}

	public void
	configureWindow( Activity activity )
	{
	}

	/**
	 * XORs each char in place with one of five keys cycling on i % 5, then interns the string.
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
					c[i] ^= 2 * 3;
					break;
				}
				case 1:
				{
					c[i] ^= 16 + 3 * 8;
					break;
				}
				case 2:
				{
					c[i] ^= 3 * 19;
					break;
				}
				case 3:
				{
					c[i] ^= 12 * 5;
					break;
				}
				default:
				{
					c[i] ^= 4 * 5;
				}
			}
		}
		return new String( c ).intern();
	}

	/**
	 * Only one-character arrays get the extra XOR before decrypt.
	 */
	private static char[]
	toChars( String s )
	{
		char[] tmp = s.toCharArray();
		if ( tmp.length == 1 )
		{
			// Single-character strings are XORed with the last key too
			tmp[0] ^= 2 * 10;
		}
		return tmp;
	}

	/**
	 * Always throws UnsupportedVersionException naming GINGERBREAD, so no String is ever returned.
	 */
	public String
	throwUnsupported()
			throws UnsupportedVersionException
	{
		throw new UnsupportedVersionException( AndroidVersion.GINGERBREAD );
	}

}
