/*
 * A locked queue of completion listeners. A finished task drains it, and each listener runs
 * outside the lock.
 */
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue<ResultT>
{
	public final Object lock;
	public ArrayDeque listeners;
	public boolean draining;

	public ListenerQueue()
	{
		this.lock = new Object();
	}

	public final void addListener(CompletionListener<ResultT> completionListener)
	{
		synchronized (this.lock)
		{
			if (this.listeners == null)
			{
				// The deque is created on the first add.
				this.listeners = new ArrayDeque();
			}
			this.listeners.add(completionListener);
		}
	}

	public final void drainListeners(Task task)
	{
		synchronized (this.lock)
		{
			// Returns if nothing was ever added, or if another drain is already running; that
			// drain also picks up listeners added in the meantime.
			if (this.listeners == null || this.draining)
				return;

			this.draining = true;
		}
		while (true)
		{
			CompletionListener completionListener;
			synchronized (this.lock)
			{
				// Each listener is removed as it is taken, so it runs only once.
				completionListener = (CompletionListener) this.listeners.poll();
				if (completionListener == null)
				{
					this.draining = false;
					return;
				}
			}
			// Runs outside the lock, so other threads can add listeners while this one executes.
			completionListener.dispatch(task);
		}
	}
}
