/*
 * Holds the one-time outcome of an asynchronous operation, either a result or an exception, and
 * notifies queued listeners once it is set. The state is guarded by lock. setResult, setException
 * and the TaskCompletionSource try-methods each mark complete only when it was false, then drain
 * the listener queue outside the lock. Adding a listener also checks for completion and drains, so
 * a listener added late still runs.
 */
package tasks;

import exec.InlineExecutor;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class Task<ResultT>
{
	public final ListenerQueue<ResultT> listeners;
	public final Object lock;
	public boolean complete;
	public ResultT result;
	public Exception exception;

	public Task()
	{
		this.lock = new Object();
		this.listeners = new ListenerQueue<>();
	}

	public final Task addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener)
	{
		// Completion listeners are given the shared InlineExecutor from TaskExecutors.
		InlineExecutor executor = TaskExecutors.inlineExecutor;
		this.listeners.addListener((CompletionListener) new OnCompleteDispatch(executor, onCompleteListener));
		// Drains at once if the task has already finished, so late listeners still fire.
		this.notifyIfComplete();
		return (Task) this;
	}

	public final ResultT getResult()
	{
		Object lock = this.lock;
		synchronized (lock)
		{
			if (this.complete)
			{
				if (this.exception != null)
				{
					// A failed task rethrows its exception wrapped in RuntimeExecutionException.
					throw new RuntimeExecutionException(this.exception);
				}
			} else
			{
				// Reading before completion is a caller error.
				throw new IllegalStateException("Task is not yet complete");
			}
			return this.result;
		}
	}

	public final boolean isSuccessful()
	{
		Object lock = this.lock;
		synchronized (lock)
		{
			boolean successful = true;
			// A task that is incomplete and a task that failed both count as unsuccessful.
			if (!this.complete || this.exception != null)
			{
				successful = false;
			}
			return successful;
		}
	}

	public final void setException(Exception exception)
	{
		Object lock = this.lock;
		synchronized (lock)
		{
			if (!this.complete)
			{
				this.complete = true;
				this.exception = exception;
			} else
			{
				// Setting the outcome twice throws; TaskCompletionSource offers versions that
				// return false instead.
				throw new IllegalStateException("Task is already complete");
			}
		}
		// Listeners are drained after the lock is released, so their code never runs while lock is
		// held.
		this.listeners.drainListeners(this);
	}

	public final void setResult(ResultT result)
	{
		Object lock = this.lock;
		synchronized (lock)
		{
			if (!this.complete)
			{
				this.complete = true;
				this.result = result;
			} else
			{
				throw new IllegalStateException("Task is already complete");
			}
		}
		this.listeners.drainListeners(this);
	}

	public final void notifyIfComplete()
	{
		Object lock = this.lock;
		synchronized (lock)
		{
			if (!this.complete)
			{
				return;
			}
		}
		this.listeners.drainListeners(this);
	}
}
