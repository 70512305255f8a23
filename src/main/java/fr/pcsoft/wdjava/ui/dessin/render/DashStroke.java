package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Spécialisation d'un StrokeStyle pour les traits
 * <ul>
 * <li>Supporte une création paramétrée à partir de largeur, attributs de bord (cap/join) et type de pointillé.
 * <li>Factorise la déclaration de l'effet de pointillé.
 * <li>Répercute les paramètres sur le Paint avant l'exécution d'un dessin.
 * </ul>
 */
final class DashStroke 
	extends 
		BaseStroke
	{
	static private final String DEBUG;
	protected double width = 1.0d;
	protected CapStyle cap = CapStyle.SQUARE;
	protected DashStyle dashStyle = DashStyle.CONTINUOUS;
	protected JoinStyle join = JoinStyle.MITER;
	protected float miter = 10.0f;
	protected PathEffect pathEffect = null;

	static
		{
		final char[] __chars = "".toCharArray();
		if (__chars.length == 1)
			__chars[0] ^= 0x50;
		final int __length = __chars.length;
		for (int __i = 0; __length > __i; __i++)
			{
			final char __c = __chars[__i];
			int __key;
			switch (__i % 5)
				{
				case 0:
					__key = 52;
					break;
				case 1:
					__key = 52;
					break;
				case 2:
					__key = 112;
					break;
				case 3:
					__key = 65;
					break;
				default:
					__key = 80;
					break;
				}
			__chars[__i] = (char) (__key ^ __c);
			}
		DEBUG = new String(__chars).intern();
		}

  /**
   * Initialise un stroke minimal limité à la largeur et attaché au renderer parent
   *
   * @param __renderer Renderer parent
   * @param __width Épaisseur du trait
   */
	public DashStroke(final CanvasRenderer __renderer, final double __width)
		{
		super(__renderer);
		width = __width;
		}

  /**
   * Génère un stroke complet, combinant largeur, cap/joints et style de pointillé
   *
   * @param __renderer Renderer parent
   * @param __width épaisseur désirée
   * @param __capStyle style appliqué aux extrémités
   * @param __join style de raccord (miter, round, bevel)
   * @param __dash configuration de pointillé (continu, dots...)
   */
	public DashStroke(final CanvasRenderer __renderer, final double __width, final CapStyle __capStyle,
					  final JoinStyle __join, final DashStyle __dash)
		{
		super(__renderer);
		width = __width;
		cap = __capStyle;
		join = __join;
		miter = 10.0f;
		dashStyle = __dash;
		switch (__dash)
			{
			case CONTINUOUS:
				break;
			case DASH:
				pathEffect = new DashPathEffect(new float[] { 18.0f, 6.0f}, 0);
				break;
			case DOTTED:
				pathEffect = new DashPathEffect(new float[] { 3.0f, 6.0f}, 0);
				break;
			case DASH_AND_DOT:
				pathEffect = new DashPathEffect(new float[] {  9.0f,3.0f,3.0f,3.0f}, 0);
				break;
			case DOT_AND_DASH:
				pathEffect = new DashPathEffect(new float[] {  9.0f,6.0f,3.0f,6.0f}, 0);
				break;
			case DASH_AND_DOUBLE_DOT:
				pathEffect = new DashPathEffect(new float[] {  9.0f,3.0f,3.0f,3.0f,3.0f,3.0f}, 0);
				break;
			case INVISIBLE:
				break;
			default:
				DebugLog.log(DEBUG);
			}
		}

  /**
   * Remise à zéro du stroke: suppression du path effect.
   */
	@Override
	public final void reset() 
		{
		pathEffect = null;
		}

  /**
   * Renseigne le Paint sous-jacent : cap, join, largeur, miter, effet de tracé et transparence.
   */
	@Override
	public final void apply()
		{
		switch (cap) 
			{
			case BUTT:
				renderer.paint.setStrokeCap(Paint.Cap.BUTT);
				break;
			case ROUNDED:
				renderer.paint.setStrokeCap(Paint.Cap.ROUND);
				break;
			default:
				renderer.paint.setStrokeCap(Paint.Cap.SQUARE);
				break;
			}
		switch (join) 
			{
			case BEVEL:
				renderer.paint.setStrokeJoin(Paint.Join.BEVEL);
				break;
			case ROUND:
				renderer.paint.setStrokeJoin(Paint.Join.ROUND);
				break;
			default:
				renderer.paint.setStrokeJoin(Paint.Join.MITER);
				break;
			}
		final double __width = width <= 1.0d  ? 0.0d : width;
		renderer.paint.setStrokeWidth((float) __width);
		renderer.paint.setStrokeMiter(miter);
		renderer.paint.setPathEffect(pathEffect);
		renderer.paint.setShader(null);
		renderer.paint.setAlpha(alpha);
		}

  /**
   * Fournit la largeur courante associée au stroke.
   *
   * @return largeur utilisée pour le trait
   */
	@Override
	public final double getWidth()
		{
		return width;
		}
	}
