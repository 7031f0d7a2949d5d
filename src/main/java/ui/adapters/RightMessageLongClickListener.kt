package ui.adapters

import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder

/**
 * Long press on one of the user's own messages: hands (11, message) to the adapter's listener,
 * which offers copy and delete.
 */
class RightMessageLongClickListener(val adapter: MessageAdapter, val holder: BaseViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        adapter.clickListener.onResult(Pair.create(11, adapter.messages[position]))
        return true
    }
}
