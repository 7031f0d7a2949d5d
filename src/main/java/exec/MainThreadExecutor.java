/*
 * Runs each command later on the main thread by posting it to a Handler bound to the main looper,
 * whichever thread calls execute.
 */
package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts each command to the main thread's looper (tasks.TaskExecutors.mainExecutor).
 */
public final class MainThreadExecutor implements Executor
{
	public final int kind;
	public final Handler handler;

	public MainThreadExecutor(int kind)
	{
		this.kind = kind;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public final void execute(Runnable command)
	{
		this.handler.post(command);
	}
}
