/*
 * Lets a heap element know which heap holds it and which array slot it is in.
 */
package app.heap

interface HeapNode {
    fun getHeap(): PriorityHeap<*>?

    fun setHeap(heap: PriorityHeap<*>?)

    fun setIndex(index: Int)

    fun getIndex(): Int
}
