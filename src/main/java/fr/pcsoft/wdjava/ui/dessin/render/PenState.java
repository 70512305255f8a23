package fr.pcsoft.wdjava.ui.dessin.render;

import fr.pcsoft.wdjava.ui.brush.Brush;

/**
 * Conteneur minimal des attributs de rendu utilisés par le renderer (@ref fr.pcsoft.wdjava.ui.dessin.render.Renderer).
 * <ul>
 * <li>Les ressources natives (Paint) restent dans le renderer.
 * </ul>
 */
public final class PenState
  {
  // Pinceau courant
  public Brush fillBrush = null;

  // Largeur du crayon courant
  private double penWidth = 0;

  // Couleur du tracé
  public int penColor = 0;

  // StrokeStyle du pen, non null uniquement si le pen est visible
  public StrokeStyle penStroke = null;

  // Ombre
  public ShadowEffect shadow = null;

  // Mode de couleur
  public int colorMode = -9999;

  // Stroke de repli
  public StrokeStyle fallbackPen = null;

  // Ombre secondaire
  public ShadowEffect gradientShadow = null;
  }
