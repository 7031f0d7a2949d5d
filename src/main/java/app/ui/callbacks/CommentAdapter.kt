/*
 * Shows audio comments in a list built on AudioAdapter. Each row decodes the Base64 comment text,
 * shows the author's name, loads the profile picture with Glide and marks verified users. Loading
 * and empty placeholder rows are plain AudioComment objects created by the adapter hooks. Taps on
 * a profile picture go through ActionClickListener, which gets this adapter, the row holder and
 * the code 7.
 */
package app.ui.callbacks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.survey.AudioAdapter
import app.ui.clicks.ActionClickListener
import app.databinding.CommentItemBinding
import base.BaseViewHolder
import listeners.Callback
import listeners.ClickListenerWrapper
import results.ActivityResult2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.AudioComment
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Utilities

class CommentAdapter(audios: List<AudioComment>, val selectionListener: Callback<ActivityResult2<Int, AudioComment>>) : AudioAdapter<AudioComment, BaseViewHolder>(audios) {
    override fun createItemViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        // The row is inflated without attaching it to parent, because the RecyclerView attaches
        // row views itself.
        return CommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment_row, parent, false))
    }

    override fun createLoadingItem(): Any {
        return AudioComment()
    }

    override fun createEmptyItem(): Any {
        return AudioComment()
    }

    inner class CommentViewHolder(view: View) : BaseViewHolder(view) {
        val binding: CommentItemBinding = CommentItemBinding.bind(view)
        /**
         * Both the placeholder and the error image are the profile placeholder drawable, so a
         * missing or failing picture URL still shows an image.
         */
        val imageOptions: RequestOptions

        init {

            imageOptions = RequestOptions()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder)

            val videoOptions = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(15))
                    .placeholder(R.drawable.shape_image_video_placeholder)
                    .error(R.drawable.shape_image_video_placeholder)

            binding.profileImage.setOnClickListener(ClickListenerWrapper(ActionClickListener(this@CommentAdapter, this, 7)))

        }

        override fun bind(i: Int) {
            // The non-null assertion throws if the slot at i holds null, and the cast fails if the
            // item there isn't an AudioComment.
            val audioComment = items[i]!! as AudioComment
            itemView.tag = audioComment

            binding.commentText.setGravity(Gravity.START or Gravity.LEFT)
            // The decoded text, not the stored Base64 string, is what the row displays.
            val commentText = Base64Utility.decode(audioComment.commentText)
            binding.nameText.text = audioComment.userName
            binding.commentText.text = commentText

            Glide.with(binding.root.context)
                    .load(audioComment.userProfilePic)
                    .apply(imageOptions)
                    .into(binding.profileImage)

            Utilities.verifiedUserType(binding.root.context, audioComment.userType, binding.iconVerified)
            // Attachment and play views are hidden on every bind, so a reused row never keeps them
            // visible from an earlier item.
            binding.playVideoButton.visibility = View.GONE
            binding.commentAttachment.visibility = View.GONE

        }
    }


}
