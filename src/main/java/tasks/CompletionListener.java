/*
 * The callback a Task's listener queue invokes with the finished task once it completes.
 */
package tasks;

public interface CompletionListener<ResultT>
{
	void dispatch(Task task);
}
