/*
 * Turns each answer to a group question into a row that either invites the viewer to answer or
 * shows the decoded answer, its comment count, the participant's picture and any attached media.
 * RecyclerView creates holders through onCreateItemViewHolder. Each holder wires its tap targets
 * once in its constructor, and bind redraws the row's views from the item at that position. Each
 * branch sets both the shown and the hidden states, so a recycled row keeps nothing from its
 * previous item. Taps look up the row's position when they happen and reach the single constructor
 * callback through report or through dispatcher classes. A matching row flashes after binding
 * through a delayed colour animation.
 */
package app.games.dashboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

import app.callbacks.ClickHandler;
import app.databinding.AnswerItemBinding;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickListener;
import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * The answers to a group question as a guest sees them (item_layout_guest_comment_view rows).
 * Every tap goes to the screen's callback as a Pair of an action code and the answer: 0 answer,
 * 1 the menu, 2 write a comment, 3 the participant's profile, 4 the media, 5 the comments. The
 * dispatchers read that callback under the names actionCallback and itemClickListener. The answer
 * whose id is responseId (or, without one, the game gameId) flashes once it is shown.
 */
public final class PlayGroupGamesAdapter extends AudioAdapter<ActivityGameOneToManyResList, PlayGroupGamesAdapter.ViewHolder> {
    /**
     * Used only when responseId is empty, and then compared with each item's game id, ignoring
     * case.
     */
    public final String gameId;
    /**
     * Takes precedence over gameId: when it is non-empty, only the answer whose response id
     * matches it, ignoring case, is highlighted.
     */
    public final String responseId;
    public final Callback<Object> actionCallback, itemClickListener;

    public PlayGroupGamesAdapter(String gameId, String responseId, List<ActivityGameOneToManyResList> list, Callback<Object> callback) {
        super(list);
        this.gameId = gameId;
        this.responseId = responseId;
        // Both fields hold the same callback, so passing null turns off every report from this
        // adapter.
        this.actionCallback = this.itemClickListener = callback;
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AnswerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_guest_comment_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public Object createLoadingItem() {
        // A blank model stands for the loading row; nothing in this class fills in its fields.
        return new ActivityGameOneToManyResList();
    }

    /** Sends code with the row's answer to the screen. */
    void report(int position, int code) {
        // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder no
        // longer belongs to the adapter, for example during a removal animation; without this
        // guard, items.get(-1) would throw.
        if (actionCallback != null && position != -1) {
            actionCallback.onResult(Pair.create(code, items.get(position)));
        }
    }

    public final class ViewHolder extends BaseViewHolder {
        public final PlayGroupGamesAdapter adapter = PlayGroupGamesAdapter.this;
        public final AnswerItemBinding binding;
        /**
         * Built once per holder and reused on every bind: a centre crop, then corners rounded with
         * radius 15, with the same placeholder shown while loading and on error.
         */
        public final RequestOptions mediaImageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
        public final RequestOptions profileImageOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public ViewHolder(AnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the tap happens rather than captured in bind, so the
            // reported answer stays correct after rows are inserted or removed.
            binding.btnAnswer.setOnClickListener(view -> report(getBindingAdapterPosition(), 0));
            // The menu view is looked up by id and may be absent from the layout; in that case
            // this row can never send code 1.
            View more = binding.getRoot().findViewById(R.id.ivUserMoreAction);
            if (more != null) {
                more.setOnClickListener(view -> report(getBindingAdapterPosition(), 1));
            }
            binding.ivComment.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 9)));
            binding.rivProfile.setOnClickListener(view -> report(getBindingAdapterPosition(), 3));
            binding.ivCommentAttachment.setOnClickListener(view -> report(getBindingAdapterPosition(), 4));
            binding.tvCommentsCount.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 9)));
        }

        @Override
        public void bind(int position) {
            ActivityGameOneToManyResList item = items.get(position);
            Context context = itemView.getContext();
            // Only "Y", in any case, counts as answered; null or any other value counts as
            // unanswered.
            boolean answered = "Y".equalsIgnoreCase(item.getParticipantResponseStatus());
            binding.tvName.setText(item.getParticipantName());

            // An unanswered row (the first one, the guest's own place) invites an answer.
            String text;
            // Only the first row can invite an answer. For example, an unanswered row at position
            // 2, or row 0 of an expired game, falls to the else branch and shows its decoded
            // response, which may be empty, together with the comment icon.
            if (!answered && position == 0 && !"Y".equalsIgnoreCase(item.getIsGameExpired())) {
                text = "Response Awaited";
                binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
                binding.btnAnswer.setVisibility(View.VISIBLE);
                binding.ivComment.setVisibility(View.GONE);
                binding.tvCommentsCount.setVisibility(View.GONE);
            } else {
                text = Base64Utility.decode(item.getParticipantResponse());
                binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.btnAnswer.setVisibility(View.GONE);
                binding.ivComment.setVisibility(View.VISIBLE);
                String count = item.getCommentCount();
                // An empty count or exactly "0" hides the badge; any other string, such as "12",
                // is shown as it is.
                if (TextUtils.isEmpty(count) || count.equals("0")) {
                    binding.tvCommentsCount.setVisibility(View.GONE);
                } else {
                    binding.tvCommentsCount.setText(count);
                    binding.tvCommentsCount.setVisibility(View.VISIBLE);
                }
            }
            // Empty text hides the view instead of leaving a blank line.
            if (TextUtils.isEmpty(text)) {
                binding.tvComment.setVisibility(View.GONE);
            } else {
                binding.tvComment.setVisibility(View.VISIBLE);
                binding.tvComment.setText(text);
            }

            String picture = item.getParticipantImageUrl();
            // A URL naming the default profile picture is replaced by the local placeholder
            // drawable, so it is not fetched over the network.
            if (picture != null && picture.contains("userProfileDefaultPic.jpeg")) {
                Glide.with(context).load(R.drawable.ic_profile_placeholder).apply(profileImageOptions).into(binding.rivProfile);
            } else {
                Glide.with(context).load(picture).apply(profileImageOptions).into(binding.rivProfile);
            }
            Utilities.verifiedUserType(context, item.getUserType(), binding.ivIconVerified);

            // The video wins over the picture; the play mark tells a video.
            boolean video = !TextUtils.isEmpty(item.getParticipantResponseVideoLink());
            // Example: with video "v.mp4" and image "i.jpg", v.mp4 is loaded and the play mark is
            // shown; with no video, i.jpg is loaded without the mark; with neither, both views are
            // hidden.
            String media = video ? item.getParticipantResponseVideoLink() : item.getParticipantResponseImageLargeLink();
            if (TextUtils.isEmpty(media)) {
                binding.ivPlayVideo.setVisibility(View.GONE);
                binding.ivCommentAttachment.setVisibility(View.GONE);
            } else {
                binding.ivPlayVideo.setVisibility(video ? View.VISIBLE : View.GONE);
                binding.ivCommentAttachment.setVisibility(View.VISIBLE);
                Glide.with(context).load(media).apply(mediaImageOptions).into(binding.ivCommentAttachment);
            }

            // Example: with responseId "R1", only the answer whose response id is "r1" matches;
            // with responseId empty and gameId "G7", every row whose game id is "g7" matches.
            boolean byResponse = !TextUtils.isEmpty(responseId) && responseId.equalsIgnoreCase(item.getActivityGameResponseId());
            boolean byGame = TextUtils.isEmpty(responseId) && !TextUtils.isEmpty(gameId) && gameId.equalsIgnoreCase(item.getGameId());
            if (byResponse || byGame) {
                // Posted on the row's view 1000 ms after binding. Each bind of a matching row
                // posts again, so scrolling the row back into view flashes it again.
                itemView.postDelayed(this::highlight, 1000L);
            }
        }

        /** Fades the row from the highlight colour to white. */
        void highlight() {
            Context context = itemView.getContext();
            // The colours are interpolated as ARGB. With the 300 ms start delay and the 500 ms
            // fade, the flash ends about 1.8 s after bind.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    ContextCompat.getColor(context, R.color.color_highlight_game_post),
                    ContextCompat.getColor(context, R.color.color_white)).setDuration(500);
            animator.setStartDelay(300);
            animator.addUpdateListener(new ColorAnimatorListener(binding, 0));
            animator.start();
        }
    }
}
