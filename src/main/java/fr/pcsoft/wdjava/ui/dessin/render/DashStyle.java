package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Styles de pointillé d'un trait.
 */
public enum DashStyle
	{
	/**
	 * Declared order sets each ordinal; reordering changes ordinal() and values() indices.
	 */
	CONTINUOUS,
	DASH,
	DOTTED,
	DASH_AND_DOT,
	DOT_AND_DASH,
	DASH_AND_DOUBLE_DOT,
	INVISIBLE
	}
