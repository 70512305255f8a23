package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView capable de signaler chaque défilement à un listener.
 * <ul>
 * <li>Défilement vertical uniquement.
 * <li>Diffuser les déplacements vers un ScrollListener
 * <li>Libérer le listener sur demande.
 * </ul>
 */
public class ObservableScrollView 
	extends
		ScrollView
	implements
		ScrollTarget
	{
	// ScrollListener associé à cette ScrollView
	private ScrollListener listener = null;
	private boolean scrollFlag = false;

  /**
   * Instancie une ScrollView.
   *
   * @param __ctx Contexte Android
   */
	public ObservableScrollView(final Context __ctx) 
		{
		super(__ctx);
		}

  /**
   * Libère le listener
   */
  @Override
	public final void clear()
		{
		listener = null;
		}

  /**
   * Attacher un listener appelé à chaque changement de position.
   *
   * @param __sListener Listener de scroll à notifier
   */
	@Override
	public final void setListener(final ScrollListener __sListener)
		{
		listener = __sListener;
		}

	/**
	 * Retourne le listener associé.
	 */
	public final ScrollListener getListener()
		{
		return listener;
		}

  /**
   * Interdit le scroll horizontal.
   *
   * @param __nDirection direction positive ou négative
   * @return toujours {@code false}
   */
	@Override
	public boolean canScrollHorizontally(final int __nDirection)
		{
		return false;
		}

  /**
   * Indique si le scroll vertical est possible dans la direction demandée.
   *
   * @param __nDirection direction positive (bas) ou négative (haut)
   * @return {@code true} si le scroll dans la direction demandée est possible.
   */
	@Override
	public boolean canScrollVertically(final int __nDirection)
		{
		boolean __bCanScroll = false;
		if (getChildCount() != 0) 
			{
			final int __offset = getScrollY();
			if ((__nDirection > 0 && __offset < getChildAt(0).getHeight()  - getHeight())
				||
				(__nDirection < 0 && __offset > 0))
				{
				__bCanScroll = true;
				}
			}
		return __bCanScroll;
		}

  /**
   * Ajuste l'interception des events pour ne pas consommer les gestures si aucun scroll.
   *
   * @param __event MotionEvent reçu
   * @return {@code true} si le scroll doit gérer le mouvement.
   */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent __event)
		{
		// Evite de consommer les gestures si aucun scroll possible
		return  getScrollY() != 0  || canScrollVertically(1) ? super.onInterceptTouchEvent(__event) : false;
		}

  /**
   * Propage le nouvel offset au listener.
   *
   * @param __nLeft  Nouvelle position horizontale
   * @param __nTop   Nouvelle position verticale
   * @param __nOldLeft Ancienne position horizontale
   * @param __nOldTop  Ancienne position verticale
   */
	@Override
	protected void onScrollChanged(int __nLeft, int __nTop, int __nOldLeft, int __nOldTop)
		{
		super.onScrollChanged(__nLeft, __nTop, __nOldLeft, __nOldTop);
		// Notifie le listener du défilement
		if (listener != null) 
			listener.onScrollChanged(scrollFlag);
		}
	}
