package exec;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread (tasks.TaskExecutors.inlineExecutor).
 */
public final class InlineExecutor implements Executor
{
	public final int kind;

	public InlineExecutor(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final void execute(Runnable command)
	{
		command.run();
	}
}
