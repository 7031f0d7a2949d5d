package listeners

import android.view.View

/**
 * Receives a click on one view inside a row; the view's tag tells which action was picked.
 */
fun interface OnViewClickListener {
    fun onViewClick(view: View)
}
