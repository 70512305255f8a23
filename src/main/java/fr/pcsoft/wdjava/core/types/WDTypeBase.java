package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base des types simples et des tableaux.
 */
public abstract class WDTypeBase extends WDObjet
{
}
