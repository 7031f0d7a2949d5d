package state.flow

import android.support.v4.media.b_2
import kotlinx.coroutines.channels.BufferOverflow

// Ring buffer with a given capacity
class RingBuffer<T>(
    val capacity: Int,
    replay: Int,
    overflow: BufferOverflow
  ) : b_2() {
    // Backing array, its size is always a power of two
    var buffer: Array<Any?>? = null
    // Head index of array
    var head = 0L
    // Tail index of array
    var tail = 0L
    // Queue size (number of elements in buffer)
    var size = 0

    /**
     * The oldest stored element sits at min(head, tail).
     */
    val replayIndex: Long
      get() = if (tail < head) tail else head // return min(tail, head)

    fun dropHead() {
        val buffer = buffer!!
        // Long indices are masked with size - 1, which relies on a power-of-two array size. For
        // example, index 5 in a 4-slot array maps to slot 1.
        buffer[replayIndex.toInt() and (buffer.size - 1)] = null
        size--
        // move both cursors past the dropped element
        val replayIndex = replayIndex + 1
        if (head < replayIndex) head = replayIndex
        if (tail < replayIndex) tail = replayIndex
    }

    fun enqueue(element: T) {
        val head = replayIndex
        val endIndex = head + size
        var buffer = buffer
        if (buffer == null) {
            // The first allocation is 2 slots, and doubling keeps the size a power of two.
            buffer = grow(null, 0, 2)
        } else if (size >= buffer.size) {
            buffer = grow(buffer, size, buffer.size * 2)
        }
        // Writes at head + size but leaves size unchanged; offer increments it afterwards.
        buffer[endIndex.toInt() and (buffer.size - 1)] = element // [head, head + size)
    }

    fun grow(old: Array<Any?>?, size: Int, newSize: Int): Array<Any?> {
        // Catches doubling that overflows Int into a non-positive size.
        check(newSize > 0) { "Buffer size overflow" }
        val new = arrayOfNulls<Any?>(newSize)
        buffer = new
        if (old == null) return new
        val head = replayIndex
        var i = 0
        while (i < size) {
            val index = (i + head).toInt()
            // Each element keeps its logical index and is re-masked into the new array. For
            // example, index 5 moves from slot 1 of 4 to slot 5 of 8.
            new[index and (newSize - 1)] = old[(old.size - 1) and index]
            i++
        }
        return new
    }

    fun offer(element: T) {
        synchronized(this) {
            when {
                // With capacity 0, nothing is stored.
                capacity == 0 -> return
                else -> {
                    enqueue(element)
                    ++size
                    // Dropping the oldest element keeps at most capacity elements.
                    if (size > capacity) dropHead() // release the most head element
                    tail = replayIndex + size
                }
            }
        }
    }

}
