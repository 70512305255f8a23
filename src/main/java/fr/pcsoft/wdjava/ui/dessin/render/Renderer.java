package fr.pcsoft.wdjava.ui.dessin.render;

/**
* Abstraction du tracé 2D.
* <ul>
* <li>Création des styles de trait.
* <li>Gestion de la cible de rendu.
* <li>Tracé de lignes.
* </ul>
*/
public interface Renderer
	{
	/**
	 * Crée un stroke avec des paramètres personnalisés (cap, join...)
	 *
	 * @param width epaisseur souhaitée
	 * @param dashStyle style de pointillé
	 * @param capStyle styles d'extremité
	 * @param joinStyle jointure entre segments
	 * @return {@link StrokeStyle}
	 */
	StrokeStyle createStroke(double width, DashStyle dashStyle, CapStyle capStyle, JoinStyle joinStyle);

	/**
	 * Variante rapide pour des épaisseurs entières (optimisée pour 1px)
	 */
	StrokeStyle strokeForWidth(int strokeWidth);

	/**
	 * Libère les ressources liées au renderer (Paint, cible)
	 */
	void release();

	/**
	 * Définit la cible de rendu active (canvas/bitmap)
	 */
	void setTarget(DrawTarget drawTarget);

	/**
	 * Trace une ligne avec les attributs épaisseur...
	 *
	 * @return {@code true} si le dessin a effectivement été réalisé
	 */
	boolean drawLine(double x1, double y1, double x2, double y2, PenState pen);

	/**
	 * Indique si l'antialiasing est activé.
	 */
	boolean isAntiAliased();

	/**
	 * Accès à la cible 2D courante.
	 */
	DrawTarget getTarget();
	}
