package retry;

import java.util.concurrent.TimeUnit;

import xc.Clock;

public final class RetryPolicy {

	public final Clock clock = Clock.create();

	/**
	 * Maximum retry delay.
	 */
	public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(30);

	/**
	 * Very long delay.
	 */
	public static final long longDelayMillis = TimeUnit.HOURS.toMillis(24);

	/**
	 * The next time to make an attempt to send.
	 */
	public long nextAttemptTime;

	public int failureCount;

	public final synchronized void onResponse(int statusCode) {
		// 2xx, 401 and 404 reset the count and return without touching nextAttemptTime.
		if (statusCode >= 200 && statusCode < 300 || //
				statusCode == 401 || //
				statusCode == 404) {
			failureCount = 0;
			return;
		}

		failureCount++;

		// Backoff is in milliseconds: failureCount 3 gives 8 ms plus 0 to 999 ms of jitter, and
		// the 30-minute cap is first reached at count 21.
		boolean slowDown = statusCode == 429 || statusCode >= 500 && statusCode < 600;
		long nextDelayMillis;
		if (!slowDown) {
			// Any other error waits a full day before the next attempt.
			nextDelayMillis = longDelayMillis;
		} else {
			// Truncated exponential backoff: 2^(failureCount) plus up to one second of
			// random jitter, capped at the maximum delay.
			nextDelayMillis = (long) Math.min(Math.pow(2, failureCount) + (long) (Math.random() * 1000.0), maxDelayMillis);
		}

		nextAttemptTime = clock.now() + nextDelayMillis;
	}

	public final synchronized boolean isReady() {
		// A zero count is ready whatever nextAttemptTime holds; otherwise the time must be
		// strictly past it.
		return failureCount == 0 || clock.now() > nextAttemptTime;
	}
}
