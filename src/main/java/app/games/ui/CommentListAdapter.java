/*
 * Binds each comment of a post into a row: its author name, profile picture, verified badge,
 * Base64-decoded text and an optional media preview. The constructor hands the list to the base
 * adapter and keeps its items under a second name. Both placeholder rows are blank comments. Taps
 * are reported through actionEvents as a code paired with the row's comment, looked up by the
 * holder's current adapter position.
 */
package app.games.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.CommentList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

import app.databinding.CommentItemBinding;
import app.survey.AudioAdapter;
import app.ui.TransportTask;
import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import results.ActivityResult2;

/**
 * Comments of a post (CommentListFragment). A tap on the author's picture hands on code 3, a tap
 * on the attached image or video preview code 4, each with the row's comment.
 */
public final class CommentListAdapter extends AudioAdapter<CommentList, CommentListAdapter.ViewHolder> {
    // The list the rows show; the swipe-to-delete and undo code edits it directly.
    public final List<CommentList> comments;
    /**
     * Receives each tap as an ActivityResult2 of an action code and the tapped comment.
     */
    public final Callback<? super ActivityResult2<Integer, CommentList>> actionEvents;

    public CommentListAdapter(List<CommentList> list, Callback<? super ActivityResult2<Integer, CommentList>> callback) {
        super(list);
        // comments refers to the base adapter's items, the list that bind and the click handlers
        // read, so edits made through comments are what the rows show.
        this.comments = this.items;
        this.actionEvents = callback;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_row, parent, false));
    }

    @Override
    public final Object createLoadingItem() {
        // The loading row and the empty row are each a fresh blank CommentList.
        return new CommentList();
    }

    @Override
    public final Object createEmptyItem() {
        return new CommentList();
    }

    public final class ViewHolder extends BaseViewHolder {
        public final CommentListAdapter parentAdapter = CommentListAdapter.this;
        public final CommentItemBinding binding;
        /**
         * Built once per holder and reused for every bind of that holder.
         */
        public final RequestOptions profileImageOptions = new RequestOptions().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
        /**
         * CenterCrop runs before RoundedCorners, so the 15-pixel corners are cut from the cropped
         * picture.
         */
        public final RequestOptions mediaImageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);

        public ViewHolder(View view) {
            super(view);
            this.binding = CommentItemBinding.bind(view);
            this.binding.profileImage.setOnClickListener(new ClickListenerWrapper(v -> {
                // getAdapterPosition gives -1 while the row is being removed or not yet laid out;
                // the check keeps items.get from being called with it.
                int position = getAdapterPosition();
                if (position >= 0) {
                    actionEvents.onResult(new ActivityResult2<>(3, items.get(position)));
                }
            }));
            // The attachment's tap goes through TransportTask, given this holder and code 11.
            this.binding.commentAttachment.setOnClickListener(new ClickListenerWrapper(new TransportTask(this, 11)));
        }

        @Override
        public final void bind(int position) {
            CommentList comment = items.get(position);
            // The row view carries its comment as a tag, for code that only holds the view.
            itemView.setTag(comment);
            // Gravity is set on every bind because holders are recycled between rows.
            binding.commentText.setGravity(Gravity.START | Gravity.LEFT);
            // The text is stored Base64-encoded.
            binding.nameText.setText(comment.getUserName());
            binding.commentText.setText(Base64Utility.decode(comment.getCommentText()));
            Glide.with(binding.getRoot().getContext()).load(comment.getUserProfilePic()).apply(profileImageOptions).into(binding.profileImage);
            Utilities.verifiedUserType(binding.getRoot().getContext(), comment.getUserType(), binding.iconVerified);
            // A video preview wins over the large image and shows the play button.
            String mediaUrl = !TextUtils.isEmpty(comment.getVideoImageUrl()) ? comment.getVideoImageUrl() : comment.getPostLargeImageUrl();
            binding.playVideoButton.setVisibility(!TextUtils.isEmpty(comment.getVideoImageUrl()) ? View.VISIBLE : View.GONE);
            // Example: empty video preview and large image "x.jpg" give mediaUrl "x.jpg", play
            // button gone, attachment shown; with both empty the attachment is hidden, so a
            // recycled row never keeps the last comment's visibility.
            if (TextUtils.isEmpty(mediaUrl)) {
                binding.commentAttachment.setVisibility(View.GONE);
            } else {
                binding.commentAttachment.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot().getContext()).load(mediaUrl).apply(mediaImageOptions).into(binding.commentAttachment);
            }
        }
    }
}
