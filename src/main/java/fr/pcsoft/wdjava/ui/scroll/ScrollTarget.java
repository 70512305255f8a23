package fr.pcsoft.wdjava.ui.scroll;

/**
 * Contrat implémenté par les containers défilants.
 * <ul>
 * <li>Active la diffusion d'un déplacement via un ScrollListener.
 * <li>Indique si le contenu peut défiler verticalement dans une direction.
 * <li>Autorise un nettoyage explicite de l'association.
 * </ul>
 */
public interface ScrollTarget
	{
	/**
	 * Attache un listener appelé à chaque scroll.
	 *
	 * @param __sListener listener à notifier
	 */
	void setListener(ScrollListener __sListener);

  /**
   * Détache le listener
   */
  void clear();

  /**
   * Verifie un eventuel besoin de scroll dans la direction indiquée.
   *
   * @param __nDirection > 0 = bas, < 0 = haut
   * @return true si le contenu peut encore dérouler dans cet axe
   */
  boolean canScrollVertically(int __nDirection);
	}
