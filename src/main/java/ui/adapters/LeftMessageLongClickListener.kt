package ui.adapters

import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder

/**
 * Long press on a message of the other member: hands (1, message) to the adapter's listener,
 * which offers copy only.
 */
class LeftMessageLongClickListener(val adapter: MessageAdapter, val holder: BaseViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        adapter.clickListener.onResult(Pair.create(1, adapter.messages[position]))
        return true
    }
}
