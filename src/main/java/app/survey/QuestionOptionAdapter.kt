/*
 * Shows survey options as a list where several can be checked at once. Each row's checkbox image
 * follows that option's isSelected flag. A row click flips the flag on the SurveyOption object
 * itself and redraws the list. The selection therefore lives in the shared objects, not in the
 * adapter.
 */
package app.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SurveyOption
import listeners.ClickListenerWrapper

/**
 * The adapter keeps a reference to `all` and writes isSelected into those same objects, so a
 * caller holding this list sees the toggles.
 */
class QuestionOptionAdapter(val context: Context, var all: ArrayList<SurveyOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView
        val imageView: ImageView
        init {
            textView = itemView.findViewById<TextView>(R.id.textView)!!
            imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionViewHolder = holder as OptionViewHolder
        val item = all[position]
        // The image is set on every bind in both branches, because a recycled holder would
        // otherwise keep the image of the row it showed before.
        if (item.isSelected == true) {
            optionViewHolder.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_on_background))
        } else {
            optionViewHolder.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_off_background))
        }
        optionViewHolder.textView.text = item.name
        // A new listener is attached on each bind and captures this row's item rather than its
        // position, so a click flips the option the row was last bound to.
        optionViewHolder.itemView.setOnClickListener (ClickListenerWrapper {
            // Toggle the selection of this option
            item.isSelected = !item.isSelected
            // Every row is redrawn, though only one flag changed; other options keep their state.
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_options, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return all.size
    }
}
