package xc;

/**
 * Wall-clock time source for retry.RetryPolicy.
 */
public final class Clock {

	public static Clock create() {
		return new Clock();
	}

	/**
	 * Current time in milliseconds since the epoch.
	 */
	public long now() {
		return System.currentTimeMillis();
	}
}
