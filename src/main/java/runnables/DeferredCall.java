package runnables;

import tasks.OnSuccessDispatch;
import tasks.Task;

/**
 * Hands a successful task's result to a dispatcher's listener on the dispatcher's executor; kind 9
 * is the success listener (tasks.OnSuccessDispatch).
 */
public final class DeferredCall implements Runnable
{
	public final Object target;
	public final Task task;
	public final int kind;
	public final Object extra;

	public DeferredCall(Object target, Task task, int kind, Object extra)
	{
		this.target = target;
		this.task = task;
		this.kind = kind;
		this.extra = extra;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 9:
				OnSuccessDispatch successDispatch = (OnSuccessDispatch) this.target;
				synchronized (successDispatch.lock)
				{
					if (successDispatch.listener != null)
					{
						successDispatch.listener.onSuccess(this.task.getResult());
					}
				}
				return;
			default:
				throw new IllegalArgumentException("Unknown call kind " + this.kind);
		}
	}
}
