package fr.pcsoft.wdjava.core.parcours;

/**
 * Parcours d'une collection par POUR TOUT.
 */
public interface IWDParcours
{
	// Passe à l'élément suivant : faux quand le parcours est fini
	boolean testParcours();
}
