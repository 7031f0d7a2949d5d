/*
 * The counterpart of the failure dispatcher: it passes the task to its executor only when the task
 * completed without an exception, and skips a null listener.
 */
package tasks;

import java.util.concurrent.Executor;

import runnables.DeferredCall;

public final class OnSuccessDispatch<ResultT> implements CompletionListener<ResultT>
{
	public final Object lock;
	public final OnSuccessListener<? super ResultT> listener;
	public final Executor executor;

	public OnSuccessDispatch(Executor executor, OnSuccessListener<? super ResultT> listener)
	{
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task)
	{
		// Failed tasks stop here, so the success listener never sees an exception.
		if (!task.isSuccessful())
		{
			return;
		}
		synchronized (this.lock)
		{
			if (this.listener == null)
			{
				return;
			}
		}
		// The executor decides which thread runs the DeferredCall built for this dispatcher and
		// task.
		this.executor.execute(new DeferredCall(this, task, 9, null));
	}
}
