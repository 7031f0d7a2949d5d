package app.survey

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import base.BaseViewHolder
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SurveyCOList
import listeners.Callback
import listeners.ClickListenerWrapper

/**
 * Rows are backed by the list handed to BaseSurveyAdapter, and a click passes the row's
 * SurveyCOList to listener.
 */
class SurveyCOAdapter(val context: Context, list: List<SurveyCOList>,
                      // Callback invoked when a survey item is clicked.
                      val listener: Callback<SurveyCOList>
): AudioAdapter<SurveyCOList, BaseViewHolder>(/* items = */ list) {

    inner class SurveyCOViewHolder(view: View):
        BaseViewHolder(view) {
        var titleText: AppCompatTextView

        var verticalBar: View

        init {

            // The listener is set once per holder, so the item is read from items on each click
            // rather than captured at bind time, which keeps it right after the holder is rebound.
            view.setOnClickListener(ClickListenerWrapper { v ->

                if (adapterPosition < 0) return@ClickListenerWrapper
                val item = items[adapterPosition]
                listener.onClick(item, v)
            })

            titleText = view.findViewById<AppCompatTextView>(R.id.tvAllSurveyItem)!!

            verticalBar = view.findViewById<View>(R.id.tvSurveyVerticalBar)!!
        }

        override fun bindPosition(position: Int) {
            // The items of this adapter are always SurveyCOList instances
            val item = (items[position] as SurveyCOList)

            // Populate data onto the viewHolder
            titleText.text = item.surveyText

            // Any value other than exactly "N", including null or empty, gets the default bar.
            if(!TextUtils.isEmpty(item.userAnserForSurvey) && item.userAnserForSurvey == "N") {
                // Green bar when the user's answer is "N"
                verticalBar.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_survey_vertical_view_green);
            } else {

                // Default vertical bar
                verticalBar.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_survey_vertical_view);
            }
        }

    }

    override // Inflate the item layout and wrap it in a view holder
    /**
     * Passing parent with attachToRoot false gives the row its layout params and leaves attaching
     * to the RecyclerView.
     */
    fun createItemViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {return SurveyCOViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_surveys, parent, false))
    }

    /**
     * The empty and placeholder items are also SurveyCOList, so the cast in bindPosition holds for
     * those rows as well.
     */
    override fun createNewItem(): Any = SurveyCOList()

    override fun createPlaceholderItem(): Any = SurveyCOList()

    /** Redraws every row from the list. */
    fun refresh() = notifyDataSetChanged()
}
