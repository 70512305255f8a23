/*
 * Holds a map marker's click procedure name, position and image, all written through setProp and
 * read by the map field.
 */
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDObjetPoo;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Marqueur d'une carte.
 */
public class WDMarqueur extends WDObjetPoo
{
	private String actionClic = "";
	private WDGeoPosition position = null;
	private WDChampImage image = null;

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_ACTIONCLIC:
				// Kept as a name only; the map field looks up the procedure by this name each time
				// the marker is clicked.
				actionClic = valeur.toString();
				break;
			case PROP_POSITION:
				// The value is unwrapped with getValeur and cast, so a value of any other type
				// throws ClassCastException.
				position = (WDGeoPosition) valeur.getValeur();
				break;
			case PROP_IMAGE:
				image = (WDChampImage) valeur.getValeur();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	public String getActionClic()
	{
		return actionClic;
	}

	public WDGeoPosition getPosition()
	{
		return position;
	}

	public WDChampImage getImage()
	{
		return image;
	}
}
