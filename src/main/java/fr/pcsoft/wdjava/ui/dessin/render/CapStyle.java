package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Styles des extrémités d'un trait.
 */
public enum CapStyle
	{
	/**
	 * Declared order sets each ordinal; reordering changes ordinal() and values() indices.
	 */
	BUTT,
	ROUNDED,
	SQUARE
	}
