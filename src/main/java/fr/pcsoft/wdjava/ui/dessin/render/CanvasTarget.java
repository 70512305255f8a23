package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Canvas;

/**
 * Target dessin 2D minimale se limitant à une référence sur android.graphics.Canvas
 * <ul>
 * <li>Fournit un point d'entrée générique aux différentes implémentations.
 * <li>Permet de libérer la référence au canvas.
 * </ul>
 */
public class CanvasTarget 
	implements 
		DrawTarget
	{
	Canvas canvas = null;

  /**
   * Stocke le Canvas visé
   *
   * @param __canvas
   */
	public CanvasTarget(final Canvas __canvas) 
		{
		canvas = __canvas;
		}

  /**
   * Libère le canvas
   */
	public void release()
		{
		canvas = null;
		}
	}
