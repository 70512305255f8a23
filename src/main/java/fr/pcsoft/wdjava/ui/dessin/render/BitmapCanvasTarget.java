package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.image.BitmapHelper;

/**
 * Cible de dessin composée d'un CanvasTarget et d'un Bitmap.
 * <ul>
 * <li> Exposer une factory de RenderSurface sur le bitmap.
 * <li> Assurer la libération conjointe des ressources.
 * </ul>
 */
public final class BitmapCanvasTarget 
	extends
		CanvasTarget
	{
	public Bitmap bitmap = null;
	public BitmapCanvasTarget(final Canvas __canvas, final Bitmap __bmp)
		{
		super(__canvas);
		bitmap = __bmp;
		}

  /**
   * Construction d'une surface sur le bitmap.
   *
   * @param __bCopyBitmap true => effectue une copie du Bitmap sous-jacent.
   * @return support d'opérations de rendu sur image
   */
	public final RenderSurface createRenderSurface(final boolean __bCopyBitmap)
		{
		return new BitmapSurface(__bCopyBitmap ? BitmapHelper.copy(bitmap) : bitmap);
		}

  /**
   * Libère le canvas et le bitmap
   */
	@Override
	public final void release()
		{
		super.release();
		bitmap = null;
		}
	}
