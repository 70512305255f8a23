/*
 * Tests for ObservableScrollView, a vertical scroll container that reports scrolls to a listener.
 * view builds one with a single child of the given minimum height and lays it out at 100 x 100. A
 * 500 px child gives 400 px of scroll range; a 50 px child gives none. intercepts sends a down
 * event and then a 70 px upward move, which the view claims only when it can scroll.
 */
package fr.pcsoft.wdjava.ui.scroll;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObservableScrollViewTest
{
	private static ObservableScrollView view(int childHeight)
	{
		ObservableScrollView scroll = new ObservableScrollView(RuntimeEnvironment.getApplication());
		View child = new View(scroll.getContext());
		// The child's height beyond the 100 px viewport sets the scroll range.
		child.setMinimumHeight(childHeight);
		scroll.addView(child);
		int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
		scroll.measure(spec, spec);
		// Measure and layout must run before scrollTo and canScrollVertically see any range.
		scroll.layout(0, 0, 100, 100);
		return scroll;
	}

	private static boolean intercepts(ObservableScrollView scroll)
	{
		long t = SystemClock.uptimeMillis();
		scroll.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 80, 0));
		return scroll.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10, 0));
	}

	@Test
	public void eachScrollReachesListenerUntilCleared()
	{
		ObservableScrollView scroll = view(500);
		List<Boolean> heard = new ArrayList<>();
		scroll.setListener(heard::add);
		scroll.scrollTo(0, 100);
		// One scrollTo produces one callback, carrying false here.
		assertEquals(List.of(false), heard);
		// clear removes the listener, so the scroll back to 0 adds nothing.
		scroll.clear();
		scroll.scrollTo(0, 0);
		assertEquals(1, heard.size());
	}

	@Test
	public void scrollsVerticallyOnlyWithinChild()
	{
		ObservableScrollView scroll = view(500);
		assertFalse(scroll.canScrollHorizontally(1));
		assertTrue(scroll.canScrollVertically(1));
		assertFalse(scroll.canScrollVertically(-1));
		// 400 is the full range (500 - 100), so no downward scroll remains.
		scroll.scrollTo(0, 400);
		assertFalse(scroll.canScrollVertically(1));
		assertTrue(scroll.canScrollVertically(-1));
		assertFalse(view(50).canScrollVertically(1));
		// With no child there is nothing to scroll.
		assertFalse(new ObservableScrollView(RuntimeEnvironment.getApplication()).canScrollVertically(1));
	}

	@Test
	public void letsTouchesThroughWhenItCannotScroll()
	{
		assertTrue(intercepts(view(500)));
		// With a 50 px child the view cannot scroll, so it does not intercept the move.
		assertFalse(intercepts(view(50)));
	}
}
