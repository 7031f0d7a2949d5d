/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo, where the children of slot
 * i sit at 2i+1 and 2i+2. Each node stores its heap and current slot, and swap updates those slots
 * on every move, so removeAt can find a node by its stored index. add appends a node and sifts it
 * up; removeAt fills the gap with the last node and sifts that node up or down. Only poll is
 * synchronized.
 */
package app.heap

class PriorityHeap<T> where T : HeapNode, T : Comparable<T> {
    /**
     * The array is created with four slots on the first add, and slots at or past size are null.
     */
    @JvmField
    var elements: Array<T?>? = null

    @Volatile
    private var size: Int = 0

    /**
     * A full array doubles before the insert, e.g. a fifth node grows it from 4 to 8 slots.
     */
    fun add(node: T) {
        node.setHeap(this)
        var array = elements
        if (array == null) {
            array = arrayOfNulls<HeapNode>(4) as Array<T?>
            elements = array
        } else {
            if (size >= array.size) {
                array = array.copyOf(size * 2)
                elements = array
            }
        }
        val index = size
        size++
        array[index] = node
        node.setIndex(index)
        siftUp(index)
    }

    /**
     * position must be below size. The removed node ends up in the old last slot, which is then
     * cleared, and the node is left with no heap and index -1.
     */
    fun removeAt(position: Int): T {
        val array = elements!!
        var index = position
        size--
        if (index < size) {
            // Move the last element into the freed slot, then restore the heap order
            swap(index, size)
            // If the moved node is smaller than its parent, it only needs to go up; otherwise it
            // sinks toward its smaller child until neither child is smaller.
            val parent = (index - 1) / 2
            if (index > 0 && array[index]!!.compareTo(array[parent]!!) < 0) {
                swap(index, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var selected = index * 2 + 1
                    if (selected >= size) {
                        break
                    }
                    val current = elements!!
                    val right = selected + 1
                    if (right < size && current[right]!!.compareTo(current[selected]!!) < 0) {
                        selected = right
                    }
                    if (current[index]!!.compareTo(current[selected]!!) > 0) {
                        swap(index, selected)
                        index = selected
                    } else {
                        break
                    }
                }
            }
        }

        val result = array[size]!!
        result.setHeap(null)
        result.setIndex(-1)
        array[size] = null
        return result
    }

    @Synchronized
    fun poll(): T? {
        return if (size > 0) removeAt(0) else null
    }

    /**
     * Example: a node at slot 5 is compared with slot 2, then slot 0, and stops as soon as its
     * parent is not larger.
     */
    fun siftUp(index: Int) {
        var currentIndex = index
        while (currentIndex > 0) {
            val array = elements!!
            val parentIndex = (currentIndex - 1) / 2
            if (array[parentIndex]!!.compareTo(array[currentIndex]!!) > 0) {
                swap(currentIndex, parentIndex)
                currentIndex = parentIndex
            } else {
                return
            }
        }
    }

    fun swap(first: Int, second: Int) {
        val array = elements!!
        val elementB = array[second]!!
        val elementA = array[first]!!
        array[first] = elementB
        array[second] = elementA
        elementB.setIndex(first)
        elementA.setIndex(second)
    }

    /**
     * Gives null before the first add, or when the heap is empty, because cleared slots hold null.
     */
    fun peek(): T? = elements?.get(0)

    fun isEmpty(): Boolean = size == 0
}
