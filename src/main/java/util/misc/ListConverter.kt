package util.misc

/**
 * Hands a mutable list to code that takes a read-only List. The list itself is returned, not a
 * copy, so both sides keep seeing the same elements in the same order.
 */
object ListConverter {
    @JvmStatic
    fun <T> toList(list: MutableList<T>): MutableList<T> = list
}
