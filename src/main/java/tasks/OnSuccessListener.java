/*
 * Receives the result value of a task that finished without an exception.
 */
package tasks;

public interface OnSuccessListener<ResultT>
{
	void onSuccess(ResultT result);
}
