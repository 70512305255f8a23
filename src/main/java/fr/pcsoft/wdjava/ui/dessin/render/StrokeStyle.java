package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Maîtrise la configuration de tracé : largeur, cap/join, style (dash) et opacité.
 * <ul>
 * <li>Apporte une abstraction autour des ressources Paint.
 * <li>Permet de libérer l'effet de tracé associé.
 * </ul>
 */
public interface StrokeStyle
	{
	void setAlpha(int alpha);
	void reset();

  /**
   * Applique la configuration sur le pinceau
   */
	void apply();

  /**
   * Largeur appliquée au tracé.
   *
   * @return largeur du stroke
   */
	double getWidth();
	}
