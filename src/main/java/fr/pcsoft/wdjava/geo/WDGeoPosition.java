/*
 * Holds a latitude and longitude in degrees, both 0 until set. They are written through setProp
 * and read by the map, which projects markers from them. Any other property goes to the parent
 * class.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.WDObjetPoo;

/**
 * Position géographique.
 */
public class WDGeoPosition extends WDObjetPoo
{
	private final byte mode;
	private double latitude = 0;
	private double longitude = 0;

	public WDGeoPosition(byte mode)
	{
		this.mode = mode;
	}

	@Override
	public void setProp(EWDPropriete propriete, double valeur)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				latitude = valeur;
				break;
			case PROP_LONGITUDE:
				longitude = valeur;
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}
}
