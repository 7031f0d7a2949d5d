/*
 * Lists precomputed statistic strings, each labelled with a letter taken from its row position.
 * Binding only copies the letter and the string into the row's two text views. No click handling
 * is attached.
 */
package app.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.R

class StatisticSurveyAdapter(val surveyOptions: ArrayList<String>
                         ) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * The label is looked up by row position: row 0 gets "A" and row 25 gets "Z". With 26 entries,
     * binding needs surveyOptions to hold at most 26 items.
     */
    val letters = arrayOf("A", "B", "C", "D", "E", "F", "G",
        "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
        "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    /**
     * The class is nested rather than inner because it needs no adapter state, only the two views
     * looked up once when the holder is created.
     */
    class StatisticViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var statisticText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tvStatisticSurveyItem)!!

        var letterText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tvSurveyOptionLetter)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statisticViewHolder = holder as StatisticViewHolder
        val option = surveyOptions[position]

        statisticViewHolder.letterText.text = letters[position]
        statisticViewHolder.statisticText.text = option

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The layout is inflated from parent.context, so this adapter takes no Context of its own.
        return StatisticViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_statistic_survey, parent, false))
    }

    override fun getItemCount(): Int {
        return surveyOptions.size
    }
}
