/*
 * Tests for PlatformCompat, the helper whose subclass getInstance picks by API level and caches as
 * a static instance. instanceFor repeats that pick under a faked SDK_INT by clearing the cache,
 * then restores both statics. The other tests use the instance for the runner's default level on
 * views, an action bar, a toolbar, the window decor and an AsyncTask.
 */
package fr.pcsoft.wdjava.compat;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Toolbar;

import fr.pcsoft.wdjava.core.exception.UnsupportedVersionException;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest
{
	/**
	 * Taken at construction with the runner's default SDK level, which getInstanceFollowsApiLevel
	 * expects to give LollipopCompat.
	 */
	private final PlatformCompat compat = PlatformCompat.getInstance();

	@After
	public void tearDown()
	{
		// CurrentActivityHolder is static. Clearing it stops an activity set by one test from
		// reaching getScreenSize in another.
		CurrentActivityHolder.setCurrentActivity(null);
	}

	private static PlatformCompat instanceFor(int sdk)
	{
		int saved = Build.VERSION.SDK_INT;
		// Clearing the cache before forces a fresh pick for sdk. Clearing it again after stops
		// later getInstance calls from reusing the instance built under the faked level.
		ReflectionHelpers.setStaticField(PlatformCompat.class, "instance", null);
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		try
		{
			return PlatformCompat.getInstance();
		}
		finally
		{
			// The finally restores the real SDK_INT even if getInstance throws.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
			ReflectionHelpers.setStaticField(PlatformCompat.class, "instance", null);
		}
	}

	@Test
	public void getInstanceFollowsApiLevel()
	{
		assertSame(LollipopCompat.class, compat.getClass());
		// Levels 16, 10 and 4 give JellyBeanCompat, GingerbreadCompat and the base class.
		assertSame(JellyBeanCompat.class, instanceFor(16).getClass());
		assertSame(GingerbreadCompat.class, instanceFor(10).getClass());
		assertSame(PlatformCompat.class, instanceFor(4).getClass());
	}

	@Test
	public void screenSizeOfCurrentActivity()
	{
		// With no current activity, the size is an all-zero Point.
		assertEquals(new Point(), compat.getScreenSize(false));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CurrentActivityHolder.setCurrentActivity(activity);
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		assertEquals(size, compat.getScreenSize(false));
		// Both flag values give the display size here.
		assertEquals(size, compat.getScreenSize(true));
	}

	@Test
	public void executeTaskRunsOnThreadPool() throws Exception
	{
		AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>()
		{
			@Override
			protected String doInBackground(String... params)
			{
				return params[0] + Thread.currentThread().getName();
			}
		};
		// executeTask runs the task on the AsyncTask pool, whose threads are named "AsyncTask #n".
		// The 5 s get bounds the wait.
		compat.executeTask(task, "ok ");
		assertTrue(task.get(5, TimeUnit.SECONDS).startsWith("ok AsyncTask #"));
	}

	@Test
	public void actsOnViewsAndActivity()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		compat.enableHardwareLayer(view);
		assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
		compat.disableHardwareLayer(view);
		assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
		// A bare View has nothing to scroll, so both directions report false.
		assertFalse(compat.canScrollVertically(view, 1));
		assertFalse(compat.canScrollHorizontally(view, -1));

		activity.setFinishOnTouchOutside(true);
		compat.disableFinishOnTouchOutside(activity);
		assertFalse(activity.getWindow().shouldCloseOnTouchOutside());

		// The enabled state checked here is that of the home icon's grandparent view.
		View home = (View) activity.findViewById(android.R.id.home).getParent().getParent();
		activity.getActionBar().setHomeButtonEnabled(false);
		assertFalse(home.isEnabled());
		compat.enableHomeButton(activity);
		assertTrue(home.isEnabled());

		Toolbar toolbar = new Toolbar(activity);
		ColorDrawable icon = new ColorDrawable();
		compat.setNavigationIcon(toolbar, icon);
		assertSame(icon, toolbar.getNavigationIcon());

		// Elevation and clipping are set first, so the asserts show configureWindow reset them to
		// 0 and false.
		View decor = activity.getWindow().getDecorView();
		decor.setElevation(4);
		decor.setClipToOutline(true);
		compat.configureWindow(activity);
		assertEquals(0f, decor.getElevation(), 0f);
		assertFalse(decor.getClipToOutline());
	}

	@Test
	public void throwUnsupportedNamesGingerbread()
	{
		// On this instance, throwUnsupported names GINGERBREAD in its message.
		assertEquals("GINGERBREAD", assertThrows(UnsupportedVersionException.class, compat::throwUnsupported).getMessage());
	}
}
