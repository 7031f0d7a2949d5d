/*
 * A queue entry that hands the completed task to an executor for the completion listener, whether
 * the task succeeded or failed.
 */
package tasks;

import java.util.concurrent.Executor;

import callbacks.ListenerRunnable;

public final class OnCompleteDispatch<ResultT> implements CompletionListener<ResultT>
{
	public final Object lock;
	public final OnCompleteListener<ResultT> listener;
	public final Executor executor;

	public OnCompleteDispatch(Executor executor, OnCompleteListener<ResultT> listener)
	{
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task)
	{
		synchronized (this.lock)
		{
			// With no listener there is nothing to run, so no work reaches the executor.
			if (this.listener == null)
			{
				return;
			}
		}
		// The executor decides which thread the ListenerRunnable for this dispatcher and task runs
		// on.
		this.executor.execute(new ListenerRunnable(this, task, 2));
	}
}
