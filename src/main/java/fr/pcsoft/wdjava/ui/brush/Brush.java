package fr.pcsoft.wdjava.ui.brush;

/**
 * Pinceau de remplissage.
 */
public class Brush
	{
	}
