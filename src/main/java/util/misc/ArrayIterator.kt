package util.misc

import kotlin.jvm.internal.markers.KMappedMarker
import java.util.NoSuchElementException

/**
 * An iterator over the elements of an array.
 */
class ArrayIterator<T>(@JvmField val array: Array<T>) : Iterator<T>, KMappedMarker {

    /**
     * Current index of the iterator.
     */
    @JvmField
    var index = 0

    /**
     * Tests whether this iterator can provide another element.
     */
    override fun hasNext() = index < array.size

    /**
     * Returns the next element iterated.
     */
    override fun next(): T {
        try {
            // The index advances inside the access. On failure it is stepped back so it stays at
            // array.size and hasNext keeps returning false.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
