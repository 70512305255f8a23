package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Bitmap;

/**
 * Surface de rendu posée sur un Bitmap.
 */
public final class BitmapSurface
	implements
		RenderSurface
	{
	final Bitmap bitmap; // Image support de la surface

  /**
   * @param __bmp image support
   */
	public BitmapSurface(final Bitmap __bmp)
		{
		// Stored as given, not copied.
		bitmap = __bmp;
		}
	}
