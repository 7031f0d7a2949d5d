package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the single-thread executor that task continuations run on.
 */
public final class PlayGroupObserver {
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private PlayGroupObserver() {
    }
}
