// Replaces Play Core's RuntimeExecutionException (com.google.android.play:core; not in the served
// core-common 2.0.2 / review 2.0.1): thrown by Task.getResult() of a task that failed, with the
// failure as its cause.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
