/*
 * Provides Honeycomb-level platform behaviour on top of GingerbreadCompat: tasks run on the shared
 * thread pool so several may run at once, views switch between hardware and software layers, and
 * touches outside an activity no longer finish it.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

public class HoneycombCompat extends GingerbreadCompat
{

	public
	HoneycombCompat()
	{
		super();
	}

	@Override
	public final <T> void
	executeTask( AsyncTask task, T... params )
	{
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, params );
	}

	@Override
	public final void
	enableHardwareLayer( View view )
	{
		view.setLayerType( View.LAYER_TYPE_HARDWARE, null );
	}

	@Override
	public final void
	disableHardwareLayer( View view )
	{
		view.setLayerType( View.LAYER_TYPE_SOFTWARE, null );
	}

	@Override
	public final void
	disableFinishOnTouchOutside( Activity activity )
	{
		activity.setFinishOnTouchOutside( false );
	}
}
