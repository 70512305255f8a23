package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Objet d'une classe du langage.
 */
public abstract class WDObjetPoo extends WDObjet
{
}
