package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.utils.Events

/**
 * The user's past moods, newest as the list gives them: each row shows the mood's picture and
 * message (looked up by name in moodsByName), its name and when it was picked. The adapter shows
 * the caller's list itself, so rows added to it appear on the next notify.
 */
class MoodExpressionAdapter(
    private val histories: ArrayList<UserMoodHistory>,
    private val moodsByName: HashMap<String, UserExpressionList>?
) : RecyclerView.Adapter<MoodExpressionAdapter.MoodViewHolder>() {

    inner class MoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CardLayoutBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_line_mood, parent, false)
        return MoodViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val history = histories[position]
        val mood = history.expressionName?.let { moodsByName?.get(it) }
        holder.binding.tvMoodName.text = history.expressionName
        holder.binding.tvTime.text = Events.getServerTimeConversation(history.createdDate)
        holder.binding.tvQuotes.text = mood?.expressionResponseMsg ?: ""
        if (mood != null && mood.moodImage != 0) {
            holder.binding.ivMoodImage.setImageResource(mood.moodImage)
        } else {
            holder.binding.ivMoodImage.setImageResource(R.drawable.ic_mood_place_holder)
        }
    }

    override fun getItemCount(): Int {
        return histories.size
    }
}
