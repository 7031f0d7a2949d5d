/*
 * Holds a coroutine context with two same-length arrays, both sized by capacity, and a position
 * counter that starts at zero.
 */
package app.heap

import app.coroutines.ContextElement
import kotlin.coroutines.CoroutineContext

class ContextBuffer(@JvmField val context: CoroutineContext, capacity: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    val continuations: Array<ContextElement<Any?>?> = arrayOfNulls(capacity)

    @JvmField
    var position: Int = 0
}
