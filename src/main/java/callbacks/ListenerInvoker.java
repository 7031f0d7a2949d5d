package callbacks;

import tasks.OnFailureDispatch;
import tasks.Task;

/**
 * Hands a failed task's exception to a dispatcher's listener on the dispatcher's executor; kind 4
 * is the failure listener (tasks.OnFailureDispatch).
 */
public final class ListenerInvoker implements Runnable
{
	public final Object dispatch;
	public final Task task;
	public final int kind;

	public ListenerInvoker(Object dispatch, Task task, int kind)
	{
		this.dispatch = dispatch;
		this.task = task;
		this.kind = kind;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 4:
				OnFailureDispatch failureDispatch = (OnFailureDispatch) this.dispatch;
				synchronized (failureDispatch.lock)
				{
					if (failureDispatch.listener != null)
					{
						failureDispatch.listener.onFailure(this.task.exception);
					}
				}
				return;
			default:
				throw new IllegalArgumentException("Unknown listener kind " + this.kind);
		}
	}
}
