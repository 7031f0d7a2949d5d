package util.misc

import kotlin.jvm.internal.FunctionBase

/**
 * Represents a function or a lambda expression with a declared arity.
 */
interface ArityFunction<out R> : FunctionBase<R> {
    /**
     * Arity of this function.
     */
    override val arity: Int
}
