package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;

/**
 * Utilitaires sur les Bitmap.
 */
public final class BitmapHelper
	{
	private BitmapHelper()
		{
		}

  /**
   * @param __bmp image source
   * @return copie modifiable de l'image, dans la même configuration
   */
	public static Bitmap copy(final Bitmap __bmp)
		{
		// The copy is mutable even when the source is not, so it can be drawn on.
		return __bmp.copy(__bmp.getConfig(), true);
		}
	}
