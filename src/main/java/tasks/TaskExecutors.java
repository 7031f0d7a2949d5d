/*
 * Static holders for the shared inline and main-thread executors, created once when the class is
 * loaded.
 */
package tasks;

import exec.InlineExecutor;
import exec.MainThreadExecutor;

public final class TaskExecutors
{
	public static final MainThreadExecutor mainExecutor;
	public static final InlineExecutor inlineExecutor;

	static
	{
		// Task.addOnCompleteListener uses this instance for every completion listener.
		inlineExecutor = new InlineExecutor(1);
		mainExecutor = new MainThreadExecutor(1);
	}

}
