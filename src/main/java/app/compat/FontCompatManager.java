/*
 * Lazily creates one shared instance that routes work through a replaceable ExecutorDelegate,
 * starting with a default one. The static mainThreadExecutor looks up the instance and its current
 * delegate on every command, so assigning a new delegate redirects later commands, and
 * executeOnMainThread also goes through that delegate.
 */
package app.compat;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class FontCompatManager extends android.support.v4.media.b_2 {
	// Runs commands on the executor of the current delegate
	public static final Executor mainThreadExecutor = new Executor() {
		@Override
		public void execute(Runnable command) {
			getInstance().delegate.executor.execute(command);
		}
	};

	public volatile static FontCompatManager instance;

	public ExecutorDelegate defaultDelegate = new ExecutorDelegate();
	public ExecutorDelegate delegate = defaultDelegate;

	public static FontCompatManager getInstance() {
		// The fast path reads the volatile field without locking, and the second null check under
		// the lock stops two racing threads from each creating an instance.
		if (instance != null) return instance;
		synchronized (FontCompatManager.class) {
			if (instance == null) {
				instance = new FontCompatManager();
			}
			return instance;
		}
	}

	public boolean isMainThread() {
		Objects.requireNonNull(delegate);
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	public void executeOnMainThread(Runnable runnable) {
		delegate.postToMainThread(runnable);
	}
}
