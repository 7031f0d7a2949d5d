/*
 * The producer side of a Task. It completes the task at most once with a result or an exception,
 * returns false instead of throwing when the task is already complete, and then drains the task's
 * listeners.
 */
package tasks;

public final class TaskCompletionSource<ResultT>
{
	public final Task<ResultT> task;

	public TaskCompletionSource()
	{
		this.task = new Task<>();
	}

	public final boolean trySetException(Exception exception)
	{
		Task<ResultT> task = this.task;
		synchronized (task.lock)
		{
			if (task.complete)
			{
				return false;
			}
			task.complete = true;
			task.exception = exception;
		}
		// Only the call that set the state reaches this point, so listeners are drained once per
		// completion and outside the lock.
		task.listeners.drainListeners(task);
		return true;
	}

	public final boolean trySetResult(ResultT result)
	{
		Task<ResultT> task = this.task;
		synchronized (task.lock)
		{
			if (task.complete)
			{
				return false;
			}
			task.complete = true;
			task.result = result;
		}
		task.listeners.drainListeners(task);
		return true;
	}
}
