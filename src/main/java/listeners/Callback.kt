package listeners

import android.view.View

/**
 * Receives one value: a picked row, a dialog's answer or a finished request. Implement onResult;
 * the other functions are the names callers use to hand the value over, and all lead to
 * onResult. Declared `in T`, so a callback taking any value serves where one for a narrower type
 * is asked for.
 */
fun interface Callback<in T> {

    fun onResult(value: T)

    fun onItemClick(value: T) {
        onResult(value)
    }

    fun onItemAction(value: T) {
        onResult(value)
    }

    fun accept(value: T) {
        onResult(value)
    }

    fun execute(value: T) {
        onResult(value)
    }

    fun onNext(value: T) {
        onResult(value)
    }

    fun call(value: T) {
        onResult(value)
    }

    fun onDone(value: T) {
        onResult(value)
    }

    fun emit(value: T) {
        onResult(value)
    }

    /** A row tapped: the row's value, with the view that was tapped. */
    fun onClick(value: T, view: View) {
        onResult(value)
    }
}
