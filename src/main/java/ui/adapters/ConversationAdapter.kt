/*
 * Shows a list of conversations, one row per Conversation, by inflating item_message_row and
 * binding it through UserProfileBaseBinding. Each view holder attaches its click listeners once
 * when it is created. Its bind then fills the row from the base adapter's items at that position:
 * the name, the last message (shown as is or decoded), styling driven by readStatus, the formatted
 * update time, the profile picture and the user-type view.
 */
package ui.adapters

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.DispatchClickListener
import app.animation.SwitchClickListener
import androidx.databinding.DataBindingUtil
import app.databinding.UserProfileBaseBinding
import app.survey.AudioAdapter
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Events
import com.zenrevel.android.activity.ui.utils.Utilities
import listeners.Callback
import listeners.ClickListenerWrapper
import java.text.SimpleDateFormat
import java.util.Locale

class ConversationAdapter(
    @JvmField val conversations: List<Conversation>,
    @JvmField val clickListener: Callback<Pair<Int, Conversation>>
) : AudioAdapter<Conversation, BaseViewHolder>(conversations) {

    val sd = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(viewGroup.getContext())
        val view = inflater.inflate(R.layout.item_message_row, viewGroup, false)
        return ConversationViewHolder(view)
    }

    inner class ConversationViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Built once per holder and reused on every bind, with the profile placeholder shown both
         * while loading and on failure.
         */
        var requestOptions: RequestOptions = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder)

        val binding: UserProfileBaseBinding = DataBindingUtil.bind(view)!!

        init {
            // Listeners are attached here rather than in bind, so no new listener objects are
            // created each time a recycled holder is rebound. The whole row and the cover image
            // each get their own handler.
            binding.root.setOnClickListener(ClickListenerWrapper(SwitchClickListener(this@ConversationAdapter, this, 13)))
            binding.coverImage.setOnClickListener(ClickListenerWrapper(DispatchClickListener(this@ConversationAdapter, this, 13)))
        }

        override fun bind(position: Int) = with(binding) {
            val conversation = items[position]

            tertiaryText.text = conversation.userName

            // Messages without a space are stored Base64-encoded
            when {
                // A one-word message such as "hello" has no space, so it also goes through decode.
                conversation.lastMessage.contains(" ") -> secondaryText.text = conversation.lastMessage

                else -> {
                    val decode: String = Base64Utility.decode(conversation.lastMessage)
                    this.secondaryText.text = decode
                }
            }
            // Rows are recycled, so both branches must set visibility and typeface; without the
            // else, a bold message or a visible footer from an earlier row would carry over. A
            // readStatus of "1" shows footerText and bolds the message. Null, empty or any other
            // value hides the footer with INVISIBLE, which keeps its layout space.
            if (!TextUtils.isEmpty(conversation.readStatus) && conversation.readStatus!!.equals("1", ignoreCase = true)) {
                footerText.visibility = View.VISIBLE
                secondaryText.setTypeface(secondaryText.typeface, Typeface.BOLD)
            } else {
                footerText.visibility = View.INVISIBLE
                secondaryText.setTypeface(secondaryText.typeface, Typeface.NORMAL)
            }
            primaryText.text = Events.getServerTimeConversation(conversation.updatedDateTime)
            // Loads profilePicture into coverImage, with the placeholder showing until the image
            // arrives.
            Glide.with(binding.root.context).load(conversation.profilePicture).apply(requestOptions)
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(binding.coverImage)
            Utilities.verifiedUserType(binding.root.context, conversation.userTypeId, binding.avatarImage)
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0

    }

    /**
     * Both overrides return a new blank Conversation on each call, so callers never share one
     * instance.
     */
    override fun getEmptyItem(): Any {
        return Conversation()
    }

    override fun getItem(): Any {
        return Conversation()
    }
}
