/*
 * Robolectric tests that start the app through its launcher entry and check which window
 * activities get opened. lancer finds the launcher activity declared for this app's package and
 * builds it through its whole lifecycle. suivre takes the next intent a given activity started and
 * builds that activity too. Chaining the two follows a launch into the window it forwards to.
 */
package com.fendenex.contactandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GWDPcontactandroidTest
{
	/**
	 * Asks the package manager for MAIN/LAUNCHER activities in this app's package and takes the
	 * first one. If none is registered, get(0) throws.
	 */
	static Activity lancer() throws Exception
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String lanceur = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(lanceur).asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Pops the next started intent from the shadow, so each call consumes one intent. The cast
	 * fails if the started class is not a WDActivite.
	 */
	static WDActivite suivre(Activity depuis) throws Exception
	{
		Intent intent = shadowOf(depuis).getNextStartedActivity();
		return (WDActivite) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void lanceurOuvreFenTelAndroid() throws Exception
	{
		Activity lanceur = lancer();
		// The launcher finishes itself after starting the window. The window therefore has to be
		// taken from the started intent, not from the launcher.
		assertTrue(lanceur.isFinishing());
		WDActivite activite = suivre(lanceur);
		assertEquals(GWDFFEN_TelAndroid.WDActiviteFenetre.class, activite.getClass());
		assertEquals("FEN_TelAndroid", ((GWDFFEN_TelAndroid.WDActiviteFenetre) activite).getFenetre()._getNom());
	}

	@Test
	public void lancerProjetOuvreChaqueFenetre() throws Exception
	{
		Activity lanceur = lancer();
		// Throws away the launcher's own forward to FEN_TelAndroid. The suivre calls below then
		// see only what lancerProjet starts.
		shadowOf(lanceur).getNextStartedActivity();
		// Each lancerProjet call is followed by exactly one suivre, which consumes the intent that
		// call produced.
		GWDPcontactandroid.ms_Project.lancerProjet("FEN_Les_notes");
		assertEquals("FEN_Les_notes", ((GWDFFEN_Les_notes.WDActiviteFenetre) suivre(lanceur)).getFenetre()._getNom());
		GWDPcontactandroid.ms_Project.lancerProjet("FEN_map");
		assertEquals("FEN_map", ((GWDFFEN_map.WDActiviteFenetre) suivre(lanceur)).getFenetre()._getNom());
	}
}
