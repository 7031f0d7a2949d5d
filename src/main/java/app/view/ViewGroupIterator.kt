/*
 * Walks a ViewGroup's children by index and reads the live child count at each step.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var position = 0

    override fun remove() {
        // Removes the child that next returned most recently.
        group.removeViewAt(--position)
    }

    override fun hasNext() = position < group.childCount

    override fun next() = group.getChildAt(position++) ?: throw IndexOutOfBoundsException()
}
