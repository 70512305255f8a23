package fr.pcsoft.wdjava.ui.color;

/**
 * Utilitaires sur les couleurs ARGB.
 */
public final class ColorHelper
	{
	private ColorHelper()
		{
		}

  /**
   * @param __nCouleur couleur ARGB
   * @return composante alpha (0 à 255)
   */
	public static int getAlpha(final int __nCouleur)
		{
		// Unsigned shift, so 0x80000000 gives 128, not −128.
		return __nCouleur >>> 24;
		}
	}
