/*
 * Static entry points for map fields; each casts the generic value to WDChampCarteV2 and forwards
 * to it, so any other field type throws ClassCastException.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

/**
 * Fonctions des champs carte.
 */
public final class WDAPICarte
{
	private WDAPICarte()
	{
	}

	/**
	 * Centres on position.getValeur(), so a variable holding a position works too.
	 */
	public static void carteAffichePosition(WDObjet carte, WDObjet position)
	{
		((WDChampCarteV2) carte).setCentre((WDGeoPosition) position.getValeur());
	}

	public static void carteAjouteMarqueur(WDObjet carte, WDObjet marqueur)
	{
		((WDChampCarteV2) carte).ajouterMarqueur(marqueur);
	}
}
