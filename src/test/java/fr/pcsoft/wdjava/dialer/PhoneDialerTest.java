/*
 * Tests for PhoneDialer.dial. A valid number starts an activity from the activity held in
 * CurrentActivityHolder; an empty or rejected number throws InvalidNumberException.
 */
package fr.pcsoft.wdjava.dialer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialerTest
{
	@Test
	public void dialStartsIntentFromCurrentActivity() throws Exception
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		// The started intent is read back from this activity's shadow, so the activity must be set
		// as current before dialing.
		CurrentActivityHolder.setCurrentActivity(activite);
		PhoneDialer.dial("+33612*#");
		// Empty strings: action "", no "tel:" prefix, the encoding "" fails so the number stays as is
		Intent intent = shadowOf(activite).getNextStartedActivity();
		assertEquals("", intent.getAction());
		assertEquals("+33612*#", intent.getDataString());
	}

	@Test
	public void emptyOrUndialableNumberThrows()
	{
		assertThrows(InvalidNumberException.class, () -> PhoneDialer.dial(""));
		// A space makes the number undialable, while "+", "*" and "#" are accepted.
		assertThrows(InvalidNumberException.class, () -> PhoneDialer.dial("06 12"));
	}
}
