package fr.pcsoft.wdjava.ui.dessin.render;

/**
 * Conserve les références minimales (renderer + alpha) partagées par tous les styles de stroke.
 * <ul>
 * <li>Factorise le contexte commun aux différentes variantes.
 * <li>Capture la logique de clamp d'opacité utilisée par les sous classes.
 * </ul>
 */
abstract class BaseStroke 
	implements
		StrokeStyle
	{
	final CanvasRenderer renderer;
	protected int alpha;

  /**
   * @param renderer Hôte chargé d'exécuter les rendus.
   */
	BaseStroke(CanvasRenderer renderer)
		{
		this.renderer = renderer;
		alpha = 255;
		}

	// Implémentation de l'interface StrokeStyle
	@Override
	public final void setAlpha(final int __alpha)
		{
		alpha = Math.min(Math.max(0, __alpha), 255);
		}
	}
