package fr.pcsoft.wdjava.core;

/**
 * Propriétés affectées par le code généré.
 */
public enum EWDPropriete
{
	/**
	 * WDObjet rejects every one of these unless a subclass overrides setProp.
	 */
	PROP_LATITUDE, PROP_LONGITUDE, PROP_ACTIONCLIC, PROP_POSITION, PROP_IMAGE
}
