package app.mood.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Filter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.ui.ClickHandler
import listeners.Callback
import listeners.ClickListenerWrapper

/**
 * The moods of the mood picker, each its picture over its name. A tap selects the mood and
 * reports it to [listener]; [ExpressionsFilter] narrows the shown moods by name.
 */
class ExpressionsAdapter(val context: Context, moods: List<UserExpressionList>) :
    RecyclerView.Adapter<ExpressionsAdapter.ViewHolder>() {

    /** Every mood; [expressions] is the part the current filter shows. */
    val allExpressions: List<UserExpressionList> = ArrayList(moods)
    var expressions: List<UserExpressionList> = allExpressions

    /** Position in [expressions] of the mood tapped last, -1 for none. */
    var selectedPosition = -1

    var listener: Callback<UserExpressionList?>? = null

    var itemClickListener: Callback<UserExpressionList?>?
        get() = listener
        set(value) {
            listener = value
        }

    /** Shows every mood again. */
    fun emptyFilter() {
        ExpressionsFilter(this).filter("")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.gravity = Gravity.CENTER_HORIZONTAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = AppCompatImageView(parent.context)
        val size = padding * 6
        row.addView(image, LinearLayout.LayoutParams(size, size))
        val name = AppCompatTextView(parent.context)
        name.gravity = Gravity.CENTER
        row.addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ViewHolder(row, image, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mood = expressions[position]
        holder.imageView.setImageResource(mood.moodImage)
        holder.nameView.text = mood.expressionName
        holder.itemView.isSelected = position == selectedPosition
    }

    override fun getItemCount(): Int = expressions.size

    inner class ViewHolder(
        view: LinearLayout,
        val imageView: AppCompatImageView,
        val nameView: AppCompatTextView
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(ClickListenerWrapper(ClickHandler(this@ExpressionsAdapter, this, 11)))
        }
    }
}

/**
 * Keeps the moods whose name contains the query, ignoring case; an empty query keeps them all.
 * The selection is cleared, as positions change.
 */
class ExpressionsFilter(private val adapter: ExpressionsAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim()?.lowercase() ?: ""
        val matches = if (query.isEmpty()) adapter.allExpressions
        else adapter.allExpressions.filter { it.expressionName?.lowercase()?.contains(query) == true }
        val results = FilterResults()
        results.values = matches
        results.count = matches.size
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.expressions = results.values as List<UserExpressionList>
        adapter.selectedPosition = -1
        adapter.notifyDataSetChanged()
    }
}
