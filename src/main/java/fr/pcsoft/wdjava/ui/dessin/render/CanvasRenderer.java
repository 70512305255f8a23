package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.color.ColorHelper;

/**
* Implémentation Android du renderer utilisant la classe @ref android.graphics.Canvas et @ref android.graphics.Paint .
* <ul>
* <li>Configurer un objet @ref android.graphics.Paint partagé par les strokes.
* <li>Fournir les strokes et le tracé de lignes sur la cible courante.
* </ul>
*/
public final class CanvasRenderer 
	implements Renderer
	{
	private CanvasTarget target = null; // Cible canvas du renderer
	Paint paint; // Objet Paint partagé par les strokes

	private DashStroke cachedDashStroke = null;

	/**
	 * Initialise le Paint et la cible de rendu.
	 */
	public CanvasRenderer(final DrawTarget __target)
		{
		paint = new Paint();
		target = (CanvasTarget) __target;
		}

	/**
	 * Conçoit une description complète (dash, join, cap); null si le style est invisible.
	 */
	@Override
	public final StrokeStyle createStroke(final double __width, final DashStyle __dash,
									final CapStyle __capStyle, final JoinStyle __join)
		{
		return __dash == DashStyle.INVISIBLE ? null : new DashStroke(this, __width, __capStyle, __join,__dash);
		}

	/**
	 * Stroke minimaliste lié à une épaisseur entière (réutilisé pour les cas 0/1px).
	 */
	@Override
	public final StrokeStyle strokeForWidth(final int __nThick)
		{
		DashStroke __stroke;
		if (__nThick <= 1)
			{
			if (cachedDashStroke == null)
				cachedDashStroke = new DashStroke(this, 1.0);
			__stroke = cachedDashStroke;
			}
		else
			__stroke = new DashStroke(this, __nThick);
		return __stroke;
		}

	/**
	 * Libère les ressources du renderer.
	 */
	@Override
	public final void release() 
		{
		if (cachedDashStroke != null) 
			{
			cachedDashStroke.reset();
			cachedDashStroke = null;
			}
		paint = null;
		if (null != target) 
			{
			target.release();
			target = null;
			}
		}

	/**
	 * Change la cible rendu.
	 */
	@Override
	public final void setTarget(final DrawTarget __target)
		{
		if (target != null) 
			target.release();
		target = (CanvasTarget) __target;
		}

	/**
	 * Tracé linéaire: applique le stroke courant et dessine.
	 */
	@Override
	public final boolean drawLine(final double __x1, final double __y1, final double __x2,
							   final double __y2, final PenState __pen)
		{
		boolean __bDone = false;
		if (__pen.penStroke != null && __pen.penStroke.getWidth() != 0.0) 
			{
			if (ColorHelper.getAlpha(__pen.penColor)  != 0) 
				{
				if (__pen != null)
					{
					paint.setColor(__pen.penColor);
					StrokeStyle __stroke = __pen.penStroke;
					if (__stroke != null)
						__stroke.apply();
					}
				target.canvas.drawLine((int) __x1, (int) __y1, (int) __x2, (int) __y2, paint);
				__bDone = true;
				}
			}
		return __bDone;
		}

	/**
	 * Indique si l'antialiasing est activé.
	 */
	@Override
	public final boolean isAntiAliased()
		{
		return paint.isAntiAlias();
		}

	/**
	 * Accès à la cible interne du Renderer.
	 */
	@Override
	public final DrawTarget getTarget()
		{
		return target;
		}
	}
