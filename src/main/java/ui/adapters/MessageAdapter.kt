/*
 * Shows the messages of one chat in four row styles: text rows and deleted rows, each on the left
 * for other senders or on the right for the signed-in user. getItemViewType picks the style from
 * senderId and status, and onCreateViewHolder inflates the matching layout. Each holder's bind
 * then reads the same messages list by position. Text rows show decoded text with clickable web
 * links and respond to long presses, while deleted rows show the stored text as is. removeItem
 * edits that list and notifies the view.
 */
package ui.adapters

import android.content.Context
import android.text.util.Linkify
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.Message
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Events
import app.survey.AudioAdapter
import base.BaseViewHolder
import preferences.PreferenceHelper
import listeners.Callback
import util.misc.ListConverter
import java.util.ArrayList

class MessageAdapter(
    context: Context,
    preferenceHelper: PreferenceHelper,
    @JvmField var messages: ArrayList<Message>,
    val clickListener: Callback<Pair<Int, Message>>
) : AudioAdapter<Message, BaseViewHolder>(ListConverter.toList(messages)) {

    /**
     * Kept from the constructor so onCreateViewHolder can get a LayoutInflater from it.
     */
    private val context: Context

    /** Id of the signed-in user: that user's messages are the right-hand rows. */
    private val loggedInUserId: String? = preferenceHelper.getString("key_logged_in_user_id")

    init {
        this.context = context
    }

    /** Own messages on the right, the other member's on the left; status "2" (deleted) rows apart. */
    override fun getItemViewType(position: Int): Int {
        // For example, a senderId equal to loggedInUserId with status "2" gives DELETED_RIGHT_TYPE
        // (101). A null status never counts as deleted, and if no user id is stored, every row is
        // treated as another member's.
        val message = messages[position]
        val deleted = message.status != null && message.status.equals("2", ignoreCase = true)
        val own = loggedInUserId != null && loggedInUserId == message.senderId
        return when {
            own && deleted -> DELETED_RIGHT_TYPE
            own -> RIGHT_TEXT_TYPE
            deleted -> DELETED_LEFT_TYPE
            else -> LEFT_TEXT_TYPE
        }
    }

    /** Drops the row at position; -1 (a message no longer listed) does nothing. */
    fun removeItem(position: Int) {
        if (position < 0 || position >= messages.size) {
            return
        }
        // The row is removed from messages first; notifyItemRemoved then animates it out and tells
        // RecyclerView that every later row now sits one position earlier.
        messages.removeAt(position)
        notifyItemRemoved(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any value not matched above falls to the else branch, so DELETED_RIGHT_TYPE and any
        // other number get the deleted-right layout. Inflating with parent and attachToRoot false
        // applies the parent's layout params without adding the view, because RecyclerView
        // attaches the view itself.
        return when (viewType) {
            LEFT_TEXT_TYPE -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_text_left, parent, false)
                LeftTextViewHolder(view)
            }
            RIGHT_TEXT_TYPE -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_text_right, parent, false)
                RightTextViewHolder(view)
            }

            DELETED_LEFT_TYPE -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_text_deleted_left, parent, false)
                DeletedLeftViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_text_deleted_right, parent, false)
                DeletedRightViewHolder(view)
            }
        }
    }

    inner class LeftTextViewHolder(view: View) :
        BaseViewHolder(view) {
        val messageText: TextView
        val dateText: TextView

        init {
            messageText = itemView.findViewById<TextView>(R.id.message_text)!!
            dateText = itemView.findViewById<TextView>(R.id.date_text)!!

            // Long presses on other members' text rows go to LeftMessageLongClickListener. The
            // deleted holders set no long-click listener, so deleted rows do not react to long
            // presses.
            itemView.setOnLongClickListener(
                LeftMessageLongClickListener(this@MessageAdapter, this)
            )
        }

        override fun bind(position: Int) {
            val message = messages[position]
            val encodedText: String = message.messageText
            // The decoded text is computed first but used only in the else branch. A status of "2"
            // shows messageText unchanged and without links.
            val decode: String = Base64Utility.decode(encodedText)
            when {
                message.status != null && message.status.equals("2", ignoreCase = true) -> messageText.text =
                    message.messageText

                else -> {
                    messageText.text = decode
                    // Linkify runs after the text is set because it turns web URLs already in the
                    // view's text into clickable spans.
                    Linkify.addLinks(messageText, Linkify.WEB_URLS)
                }
            }
            // Every row type formats createdDateTime through the same Events call to fill its date
            // label.
            dateText.text = Events.getServerTimeConversation(message.createdDateTime)
        }
    }

    inner class RightTextViewHolder(view: View) :
        BaseViewHolder(view) {
        val messageText: TextView
        val dateText: TextView

        init {
            messageText = itemView.findViewById<TextView>(R.id.message_text)!!
            dateText = itemView.findViewById<TextView>(R.id.date_text)!!

            // The signed-in user's own text rows get RightMessageLongClickListener instead of the
            // left-hand listener.
            itemView.setOnLongClickListener(
                RightMessageLongClickListener(this@MessageAdapter, this)
            )
        }

        override fun bind(position: Int) {
            val message = messages[position]
            val decode: String = Base64Utility.decode(message.messageText)
            when {
                message.status != null && message.status.equals("2", ignoreCase = true) -> messageText.text =
                    message.messageText

                else -> {
                    messageText.text = decode
                    Linkify.addLinks(messageText, Linkify.WEB_URLS)
                }
            }
            dateText.text = Events.getServerTimeConversation(message.createdDateTime)
        }
    }
    inner class DeletedLeftViewHolder constructor(view: View) :
        BaseViewHolder(view) {
        val messageText: TextView
        val dateText: TextView

        init {
            messageText = itemView.findViewById<TextView>(R.id.message_text)!!
            dateText = itemView.findViewById<TextView>(R.id.date_text)!!
        }

        override fun bind(position: Int) {
            val message = messages[position]
            val encodedText: String = message.messageText
            val decode: String = Base64Utility.decode(encodedText)
            when {
                // Rows reach this holder through getItemViewType when status is "2". For those
                // rows this branch shows the raw messageText with one trailing space appended.
                message.status != null && message.status.equals("2", ignoreCase = true) -> messageText.text =
                    message.messageText + " "

                else -> {
                    messageText.text = decode
                    Linkify.addLinks(messageText, Linkify.WEB_URLS)
                }
            }
            dateText.text = Events.getServerTimeConversation(message.createdDateTime)
        }
    }

    inner class DeletedRightViewHolder constructor(view: View) :
        BaseViewHolder(view) {
        val messageText: TextView
        val dateText: TextView

        init {
            messageText = itemView.findViewById<TextView>(R.id.message_text)!!
            dateText = itemView.findViewById<TextView>(R.id.date_text)!!
        }

        override fun bind(position: Int) {
            val message = messages[position]
            val decode: String = Base64Utility.decode(message.messageText)
            when {
                // Same as the deleted-left row: status "2" shows the raw text plus a trailing
                // space, on the right-hand layout.
                message.status != null && message.status.equals("2", ignoreCase = true) -> messageText.text =
                    message.messageText + " "

                else -> {
                    messageText.text = decode
                    Linkify.addLinks(messageText, Linkify.WEB_URLS)
                }
            }
            dateText.text = Events.getServerTimeConversation(message.createdDateTime)
        }
    }

    companion object {
        /**
         * The four values only need to be distinct from one another, because getItemViewType
         * returns them and onCreateViewHolder compares against them.
         */
        private const val LEFT_TEXT_TYPE: Int = 1
        private const val RIGHT_TEXT_TYPE: Int = 11
        private const val DELETED_LEFT_TYPE: Int = 100
        private const val DELETED_RIGHT_TYPE: Int = 101
    }

}
