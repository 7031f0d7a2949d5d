/*
 * A queue entry that passes a completed task to its executor only when the task did not succeed,
 * skipping successes and a null listener.
 */
package tasks;

import java.util.concurrent.Executor;

import callbacks.ListenerInvoker;

public final class OnFailureDispatch<ResultT> implements CompletionListener<ResultT>
{
	public final Object lock;
	public final OnFailureListener listener;
	public final Executor executor;

	public OnFailureDispatch(Executor executor, OnFailureListener listener)
	{
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task)
	{
		// isSuccessful is false when an exception is stored, so only failed tasks get past this
		// check.
		if (task.isSuccessful())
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
		this.executor.execute(new ListenerInvoker(this, task, 4));
	}
}
