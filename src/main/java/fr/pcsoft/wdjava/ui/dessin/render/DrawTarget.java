package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Cible de dessin générique d'un Renderer (canvas, bitmap...).
 */
public interface DrawTarget
	{
	}
