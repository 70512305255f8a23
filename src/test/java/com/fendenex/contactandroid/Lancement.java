/*
 * Starts the app in Robolectric the way the Android launcher would, and prints the window that
 * ends up open. It resolves the MAIN/LAUNCHER activity from the manifest and reads the activity
 * intent that this activity starts, or the one started by lancerProjet when the fenetre system
 * property names a window. It then builds that activity, fetches its window by reflection and
 * prints the window's name, title and size, each champ's placement, and the zoom, centre and
 * marker count of map champs.
 */
package com.fendenex.contactandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.fendenex.contactandroid.wdgen.GWDPcontactandroid;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Démarrage de l'application dans Robolectric, son hôte Android :
 * mvn -B test -Dtest=Lancement [-Dfenetre=FEN_map]
 * Lance l'activité MAIN/LAUNCHER du manifeste comme Android, suit l'activité de fenêtre qu'elle
 * démarre (ou ouvre la fenêtre demandée) et affiche la fenêtre ouverte.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement
{
	@Test
	public void demarrer() throws Exception
	{
		Intent lanceur = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first matching activity; if the manifest has none, get(0) throws.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(lanceur, 0).get(0).activityInfo;
		// setup runs create, start and resume, so the launcher does its startup work, including
		// starting the window activity.
		Activity activite = (Activity) Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), lanceur).setup().get();
		// Robolectric only records the started intent and does not run it, so the activity is
		// built by hand below.
		Intent demarree = shadowOf(activite).getNextStartedActivity();
		String fenetre = System.getProperty("fenetre");
		if (fenetre != null)
		{
			GWDPcontactandroid.ms_Project.lancerProjet(fenetre);
			// lancerProjet starts another activity, and its intent replaces the launcher's.
			demarree = shadowOf(activite).getNextStartedActivity();
		}
		WDActivite ecran = (WDActivite) Robolectric.buildActivity(Class.forName(demarree.getComponent().getClassName()).asSubclass(Activity.class), demarree).setup().get();
		// getFenetre is protected, hence the reflection. getDeclaredMethod finds it only when the
		// activity class itself declares it.
		java.lang.reflect.Method getFenetre = ecran.getClass().getDeclaredMethod("getFenetre");
		getFenetre.setAccessible(true);
		WDFenetre f = (WDFenetre) getFenetre.invoke(ecran);
		System.out.println("Lanceur " + info.name + " -> " + demarree.getComponent().getShortClassName());
		System.out.println("Fenêtre " + f._getNom() + " \"" + ecran.getTitle() + "\" " + f.getLargeur() + "x" + f.getHauteur());
		for (WDChamp champ : f.getChamps())
		{
			View vue = champ.getVue();
			// Left, top, width and height are pixel values after layout, and champs hidden at
			// start print as caché.
			System.out.println("  " + champ.getNom() + " " + champ.getClass().getSuperclass().getSimpleName() + " (" + vue.getLeft() + "," + vue.getTop() + ") "
					+ vue.getWidth() + "x" + vue.getHeight() + (vue.getVisibility() == View.VISIBLE ? "" : " caché"));
			if (champ instanceof WDChampCarteV2)
			{
				WDChampCarteV2 carte = (WDChampCarteV2) champ;
				// The marker count is the number of child views in the map layout, with one
				// ImageView per marker.
				System.out.println("    zoom " + carte.getZoom() + ", centre " + carte.getCentre().getLatitude() + "," + carte.getCentre().getLongitude()
						+ ", marqueurs " + ((android.view.ViewGroup) vue).getChildCount());
			}
		}
	}
}
