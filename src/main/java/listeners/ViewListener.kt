package listeners

import android.view.View

/**
 * Something that follows one view: attach hands it the view, clear lets it go.
 */
interface ViewListener {
    fun attach(view: View)

    fun clear()
}
