/*
 * Shows survey options as a single-choice list. Only the index stored in selectedPosition marks a
 * row as checked, and SurveyOption objects are never modified. A row click stores that row's
 * adapter position and redraws all rows, so the previously checked row is repainted as off.
 * getSelectedOption maps the stored index back to an option, or returns null before any click.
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

class SingleChoiceAdapter(val context: Context, var surveyOptions: ArrayList<SurveyOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView
        val checkbox: ImageView
        init {
            label = itemView.findViewById<TextView>(R.id.textView)!!
            checkbox = itemView.findViewById<ImageView>(R.id.imageView)!!
        }
    }

    // Position of the selected option, -1 when nothing is selected
    @JvmField var selectedPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctl = holder as SingleChoiceViewHolder
        val item = surveyOptions[position]
        // With nothing selected, every row gets the off image without comparing positions.
        if (selectedPosition == -1) {
            ctl.checkbox.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_off_background))
        } else {
            // The holder's adapterPosition is compared here, not the bound position argument; only
            // the matching row gets the on image.
            if (selectedPosition == ctl.adapterPosition) {
                ctl.checkbox.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_on_background))
            } else {
                ctl.checkbox.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_off_background))
            }
        }
        ctl.label.text = item.name
        ctl.itemView.setOnClickListener (ClickListenerWrapper {
            // Select the option of this holder
            selectedPosition = ctl.adapterPosition
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return SingleChoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_options, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return surveyOptions.size
    }

    /**
     * The lookup is by index into the current list: with selectedPosition 2 it returns
     * surveyOptions[2]. If surveyOptions is replaced, selectedPosition must still fall inside the
     * new list.
     */
    fun getSelectedOption(): SurveyOption? {
        return if (selectedPosition == -1) {
            null
        } else surveyOptions[selectedPosition]
    }
}
