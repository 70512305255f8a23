/*
 * Tests for Share, covering the blocking share call and the registry that ties a name to a window
 * procedure. The blocking call launches an activity for result and waits for a broadcast reply.
 * partager drives it across two threads: Share.share runs on a worker while the test idles the
 * main looper until a receiver is registered, then replies by broadcast and collects the worker's
 * result. ouvrir clears the static pendingShares so registrations cannot leak from one test into
 * the next.
 */
package fr.pcsoft.wdjava.broadcast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;

import com.fendenex.contactandroid.wdgen.GWDFFEN_map;
import com.fendenex.contactandroid.wdgen.GWDPcontactandroid;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.MediaMessage;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	/**
	 * Minimal window whose recevoir procedure stores its argument, so a test can read back what
	 * onShareResult delivered.
	 */
	public static class FenEssai extends WDFenetre
	{
		WDObjet recu;

		public FenEssai()
		{
			setNom("FEN_essai");
		}

		public void fWD_recevoir(WDObjet choix)
		{
			recu = choix;
		}
	}

	private Activity activite;

	@Before
	public void ouvrir()
	{
		// pendingShares is static; nulling it resets the registry before each test.
		Share.pendingShares = null;
		// partager reads the activity-for-result that share starts from this activity's shadow.
		activite = Robolectric.buildActivity(GWDFFEN_map.WDActiviteFenetre.class).setup().get();
	}

	// Shares from a script thread, lets the main looper run the task, then replies with the code
	private String partager(int code) throws Exception
	{
		ComponentName cible = new ComponentName("app.cible", "app.cible.Partage");
		// Registers a target activity with an intent filter so the share intent resolves. Without
		// a target, share throws, as shareWithoutTargetThrows checks.
		shadowOf(activite.getPackageManager()).addActivityIfNotPresent(cible);
		shadowOf(activite.getPackageManager()).addIntentFilterForActivity(cible, new IntentFilter(""));
		FutureTask<String> tache = new FutureTask<>(() -> Share.share("Bonjour"));
		new Thread(tache).start();
		// Polls up to 1000 times, 5 ms apart (about 5 s), running main-looper tasks until share
		// has registered its reply receiver. Without idling the looper, the posted task would
		// never run and the receiver would never appear.
		for (int i = 0; i < 1000 && shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		ShadowActivity.IntentForResult envoye = shadowOf(activite).getNextStartedActivityForResult();
		assertEquals(0x1006, envoye.requestCode);
		assertEquals("Bonjour", envoye.intent.getStringExtra(""));
		// The receiver handles the reply on the main looper. The idle lets it run before the test
		// checks that the receiver unregistered itself.
		activite.sendBroadcast(new Intent("").putExtra("", code));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
		try
		{
			// The bounded wait makes a share that never returns fail instead of hanging.
			// ExecutionException is unwrapped so callers can assert on the MediaMessage thrown by
			// share.
			return tache.get(5, TimeUnit.SECONDS);
		}
		catch (java.util.concurrent.ExecutionException e)
		{
			throw (Exception) e.getCause();
		}
	}

	@Test
	public void shareWaitsForReply() throws Exception
	{
		// The selection and the code share the extra key "": an OK reply carries no selection
		assertEquals("", partager(-1));
	}

	@Test
	public void shareRepliesCancelFailureError() throws Exception
	{
		// Code 0 returns an empty string, like OK. Codes 1 and 3 raise MediaMessage with codes 0
		// and 3.
		assertEquals("", partager(0));
		assertEquals(0, assertThrows(MediaMessage.class, () -> partager(1)).getCode());
		assertEquals(3, assertThrows(MediaMessage.class, () -> partager(3)).getCode());
	}

	@Test
	public void shareWithoutTargetThrows()
	{
		assertThrows(MediaMessage.class, () -> Share.share("Bonjour"));
	}

	@Test
	public void registerInWindowProcedure() throws Exception
	{
		WDFenetre fenetre = GWDPcontactandroid.ms_Project.mWD_FEN_map;
		// With no window procedure running, register throws.
		assertThrows(MediaMessage.class, () -> Share.register("", "FEN_map.infotd"));
		// initExecProcLocale and finExecProcLocale mark a procedure of FEN_map as running. The
		// finally keeps that state balanced even if an assertion fails.
		fenetre.initExecProcLocale("p");
		int id;
		try
		{
			// Window and procedure names match whatever their case. Each register returns the id
			// after the previous one.
			id = Share.register("Mail", "fen_map.INFOTD");
			assertEquals(id + 1, Share.register("", "FEN_map.inconnue"));
		}
		finally
		{
			fenetre.finExecProcLocale();
		}
		// Registering an unknown procedure still returns an id, but logs an error under the WDJava
		// tag.
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("WDJava").get(0).type);
		assertEquals(2, Share.pendingShares.size());
		// Closing the window drops every pending share registered against it.
		fenetre.fermer();
		assertTrue(Share.pendingShares.isEmpty());
	}

	@Test
	public void resultCallsMatchingProcedure() throws Exception
	{
		FenEssai fenetre = new FenEssai();
		GWDPcontactandroid.ms_Project.ajouterFenetre("FEN_essai", fenetre);
		fenetre.initExecProcLocale("p");
		try
		{
			Share.register("Mail", "FEN_essai.recevoir");
			// onShareResult runs inside the try, while the procedure is still marked as running.
			Share.onShareResult(new String[] { "com.autre", "MAIL.app" });
		}
		finally
		{
			fenetre.finExecProcLocale();
		}
		assertEquals("MAIL.app", fenetre.recu.toString());
	}
}
