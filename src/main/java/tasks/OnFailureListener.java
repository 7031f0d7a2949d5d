package tasks;

public interface OnFailureListener
{
	/**
	 * Receives the task's exception; its dispatcher skips successful tasks.
	 */
	void onFailure(Exception exception);
}
