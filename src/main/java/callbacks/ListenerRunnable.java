package callbacks;

import tasks.OnCompleteDispatch;
import tasks.Task;

/**
 * Hands a finished task to a dispatcher's listener on the dispatcher's executor; kind 2 is the
 * complete listener (tasks.OnCompleteDispatch).
 */
public final class ListenerRunnable implements Runnable
{
	public final Object dispatch;
	public final Task task;
	public final int kind;

	public ListenerRunnable(Object dispatch, Task task, int kind)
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
			case 2:
				OnCompleteDispatch completeDispatch = (OnCompleteDispatch) this.dispatch;
				synchronized (completeDispatch.lock)
				{
					if (completeDispatch.listener != null)
					{
						completeDispatch.listener.onComplete2(this.task);
					}
				}
				return;
			default:
				throw new IllegalArgumentException("Unknown listener kind " + this.kind);
		}
	}
}
