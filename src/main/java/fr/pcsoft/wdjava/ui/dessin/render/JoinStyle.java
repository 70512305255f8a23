package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Styles de raccord entre deux segments.
 */
public enum JoinStyle
	{
	/**
	 * Declared order sets each ordinal; reordering changes ordinal() and values() indices.
	 */
	BEVEL,
	ROUND,
	MITER
	}
