package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Support d'opérations de rendu sur image.
 */
public interface RenderSurface
	{
	}
