package fr.pcsoft.wdjava.core.session;

/**
 * Objet rattaché à la session d'exécution.
 */
public interface SessionHandle
{
}
