/*
 * Lists mood histories in a grid and passes a tapped row's history to the callback, using and
 * rewriting the caller's own list. A bound row whose expression name equals highlightedName clicks
 * itself after a second; highlightPosition rebinds one row to repeat this.
 */
package app.mood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardViewsHolder
import listeners.Callback
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserMoodHistory

class MoodHistoryAdapter(@JvmField val histories: ArrayList<UserMoodHistory>, @JvmField val clickListener: Callback<UserMoodHistory>) : RecyclerView.Adapter<MoodHistoryAdapter.MoodViewHolder>() {
    /**
     * Null or empty turns the self-click off; set it before rows are bound or rebound.
     */
    var highlightedName: String? = ""

    inner class MoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CardViewsHolder = CardViewsHolder.bind(view)

        init {
            view.setOnClickListener(ClickListenerWrapper {
                // Reads the position when the click happens, since the holder may have been
                // rebound; clicks on a row with no current position are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(histories[position])
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_mood_new, parent, false)
        // Five rows fill the visible height of the grid
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        // Example: a grid measured 1000 px tall gives rows 200 px high; the cast requires a
        // GridLayoutManager.
        params.height = parent.measuredHeight / 5
        view.layoutParams = params

        return MoodViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val history = histories[position]
        // Two lines: positivity and energy joined by a comma, then the expression name.
        holder.binding.titleText.text = """
                   ${history.getPositivity()},${history.getEnergy()}
                   ${history.getExpressionName()}
                   """.trimIndent()

        val highlighted = highlightedName
        if (highlighted != null && highlighted != "" && history.getExpressionName() == highlighted) {
            // The delayed click runs the holder's listener, which looks up the row's position only
            // when it fires.
            holder.binding.firstCard.postDelayed({
                holder.itemView.performClick()
            }, 1000)
        }
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    /** The list the adapter shows (the caller's own list, not a copy). */
    fun getDataEntries(): ArrayList<UserMoodHistory> {
        return histories
    }

    /** Shows histories in place of the present entries. */
    fun changeData(newHistories: List<UserMoodHistory>) {
        // Passing the adapter's own list skips clear, which would otherwise empty it before addAll
        // copies from it.
        if (newHistories !== histories) {
            histories.clear()
            histories.addAll(newHistories)
        }
        notifyDataSetChanged()
    }

    /** Rebinds the row at position, so a row matching highlightedName is selected again. */
    fun highlightPosition(position: Int) {
        if (position in histories.indices) {
            notifyItemChanged(position)
        }
    }
}
