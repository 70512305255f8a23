package fr.pcsoft.wdjava.database.hf;

/**
 * Accès à une rubrique d'un fichier de données.
 */
public interface HFItemAccessor
{
}
