/*
 * Checks the FEN_map window through the real startup path in Robolectric. It covers its action bar
 * title and up button, its white background, the layout chosen for the default screen and for a
 * larger one, and the map's placement, zoom, centre and single marker. It also covers a marker
 * click running its procedure, the error on a wrong parameter and the left button closing the
 * window. Each test opens the window again through ouvrir.
 */
package com.fendenex.contactandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.fendenex.contactandroid.R;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowEventSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_mapTest
{
	// Comme l'application : l'activité de lancement du manifeste, puis lancerProjet("FEN_map")
	private static GWDFFEN_map ouvrir() throws Exception
	{
		Activity lanceur = GWDPcontactandroidTest.lancer();
		// Drops the activity that the launcher starts by itself, so that the one started by
		// lancerProjet is next in line.
		shadowOf(lanceur).getNextStartedActivity();
		GWDPcontactandroid.ms_Project.lancerProjet("FEN_map");
		GWDPcontactandroidTest.suivre(lanceur);
		return GWDPcontactandroid.ms_Project.mWD_FEN_map;
	}

	private static void assertPlace(View vue, int x, int y, int largeur, int hauteur)
	{
		AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) vue.getLayoutParams();
		// Compared as one string so that a failure shows all four values together.
		assertEquals(x + "," + y + " " + largeur + "x" + hauteur, p.x + "," + p.y + " " + p.width + "x" + p.height);
	}

	@Test
	public void ouvertureAfficheCarteEtMarqueur() throws Exception
	{
		GWDFFEN_map fenetre = ouvrir();
		ActionBar barre = fenetre.getActivite().getActionBar();
		assertEquals("Koloni", barre.getTitle());
		assertTrue((barre.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(Color.WHITE, ((ColorDrawable) fenetre.getVue().getBackground()).getColor());
		assertEquals(0, fenetre.getAgencement());
		// The default test screen has density 1, so the 320x460 dp window is 320x460 px.
		assertEquals(320, fenetre.getVue().getLayoutParams().width);
		assertEquals(460, fenetre.getVue().getLayoutParams().height);
		assertPlace(fenetre.mWD_CARTE_SansNom1.getVue(), 2, 2, 356, 567);
		assertEquals(18, fenetre.mWD_CARTE_SansNom1.getZoom());
		assertEquals(10.499992, fenetre.mWD_CARTE_SansNom1.getCentre().getLatitude(), 0);
		assertEquals(-9.307089, fenetre.mWD_CARTE_SansNom1.getCentre().getLongitude(), 0);
		ViewGroup carte = (ViewGroup) fenetre.mWD_CARTE_SansNom1.getVue();
		// There is one ImageView per marker. At density 1 the map is 356x567, so its centre is
		// (178, 283.5). A marker there with a 53x73 image gets x = round(178 - 26.5) = 152 and y =
		// round(283.5 - 73) = 211, which puts the image's bottom middle on the point.
		assertEquals(1, carte.getChildCount());
		// Au centre de la carte, la pointe de l'image en bas au milieu
		assertPlace(carte.getChildAt(0), 152, 211, 53, 73);
		assertEquals(R.drawable.admin_65, shadowOf(((ImageView) carte.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// The image is hidden at start, and placer uses GONE for invisible champs.
		assertEquals(View.GONE, fenetre.mWD_IMG_SansNom1.getVue().getVisibility());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void grandEcranPrendAgencement1() throws Exception
	{
		GWDFFEN_map fenetre = ouvrir();
		// On a 360x640 dp screen the larger layout fits, so getIndexAgencement returns 1 and the
		// window takes that layout's 571 height.
		assertEquals(1, fenetre.getAgencement());
		assertEquals(571, fenetre.getVue().getLayoutParams().height);
	}

	@Test
	public void clicMarqueurAfficheMessage() throws Exception
	{
		GWDFFEN_map fenetre = ouvrir();
		((ViewGroup) fenetre.mWD_CARTE_SansNom1.getVue()).getChildAt(0).performClick();
		// The click looks up the marker's click procedure by name and runs it with the marker,
		// which shows this alert.
		assertEquals("Koloni", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// After the procedure, no window is left current in the call context.
		assertNull(WDAppelContexte.getContexte().getCurrentWindow());
	}

	@Test
	public void parametreAutreQueMarqueurLeveErreur() throws Exception
	{
		GWDFFEN_map fenetre = ouvrir();
		// Given a string rather than a marker, fWD_infotd raises WDException, and the current
		// window is still cleared afterwards.
		assertThrows(WDException.class, () -> fenetre.fWD_infotd(new WDChaine("Koloni")));
		assertNull(WDAppelContexte.getContexte().getCurrentWindow());
	}

	@Test
	public void boutonGaucheFermeFenetre() throws Exception
	{
		GWDFFEN_map fenetre = ouvrir();
		WindowEventSource[] fermee = new WindowEventSource[1];
		fenetre.ajouterEcouteurFenetre(source -> fermee[0] = source);
		// The home item goes through WDActivite.onOptionsItemSelected to fermer, which finishes
		// the activity and then passes the window to each listener.
		shadowOf(fenetre.getActivite()).clickMenuItem(android.R.id.home);
		assertTrue(fenetre.getActivite().isFinishing());
		assertSame(fenetre, fermee[0]);
	}
}
