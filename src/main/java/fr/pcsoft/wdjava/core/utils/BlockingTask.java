/*
 * Hands doTask to the main looper, then blocks the caller on this object's monitor until
 * setResult, reportFailure or reportError calls release; a stored failure is rethrown to the
 * caller.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.exception.WdException;

/**
 * Tâche exécutée sur le thread principal pendant que le thread appelant (celui du code) attend
 * son résultat.
 */
public abstract class BlockingTask
{
	private Object result = null;
	private WdException erreur = null;
	private boolean termine = false;

	protected abstract void doTask();

	public final void runAndWait() throws WdException
	{
		// termine is read under the lock, so a task that finishes before the wait starts is not
		// missed; the caller must not be the main thread, where doTask has to run.
		new Handler(Looper.getMainLooper()).post(this::doTask);
		synchronized (this)
		{
			while (!termine)
			{
				try
				{
					wait();
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		if (erreur != null)
		{
			throw erreur;
		}
	}

	public final synchronized void setResult(Object result)
	{
		this.result = result;
		release();
	}

	public final synchronized void reportFailure(WdException erreur)
	{
		this.erreur = erreur;
		release();
	}

	public final synchronized void reportError(WdException erreur)
	{
		reportFailure(erreur);
	}

	public final synchronized void release()
	{
		termine = true;
		notifyAll();
	}

	public final synchronized Object getResult()
	{
		return result;
	}
}
