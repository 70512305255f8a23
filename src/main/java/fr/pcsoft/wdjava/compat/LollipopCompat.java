/*
 * Provides Lollipop-level window and toolbar behaviour on top of JellyBeanMr1Compat.
 * configureWindow flattens the decor view: zero elevation and Z, and no outline clipping. A
 * navigation icon is set only when the view is a platform Toolbar.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Toolbar;

public final class LollipopCompat extends JellyBeanMr1Compat
{

	@Override
	public final void
	configureWindow( Activity activity )
	{
		Window window = activity.getWindow();
		View view = null;
		if ( window != null )
		{
			view = window.getDecorView();
		}
		if ( view != null )
		{
			view.setElevation( 0 );
			view.setZ( 0 );
			view.setClipToOutline( false );
		}
	}

	@Override
	public final void
	setNavigationIcon( View toolbar, Drawable icon )
	{
		if ( toolbar instanceof Toolbar )
		{
			( (Toolbar) toolbar ).setNavigationIcon( icon );
		}
	}

}
