package util.misc

import functions.Invocable

/**
 * Represents a function or a lambda expression with a declared arity.
 */
interface ArityFunction<out R> : Invocable<R> {
    /**
     * Arity of this function.
     */
    val arity: Int
}
