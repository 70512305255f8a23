package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Ombre associée au crayon (@ref PenState).
 */
public class ShadowEffect
	{
	}
