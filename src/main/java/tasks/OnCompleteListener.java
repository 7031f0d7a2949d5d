/*
 * Receives the finished task from OnCompleteDispatch, whatever its outcome.
 */
package tasks;

public interface OnCompleteListener<ResultT>
{
	void onComplete2(Task task);
}
