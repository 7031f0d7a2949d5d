/*
 * Turns each direct-to-one game into a card with the participant's name, picture, verification
 * mark, answer or awaited state, comment count and media. New responses and new comments are
 * marked by their backgrounds. The screen changes the shared list through updateItem, removeItem
 * and refresh, which tell RecyclerView what changed. actualData is the same list object as items,
 * so a change through either name shows through both. Holders wire their tap targets once and look
 * up their position at tap time. One target goes through report; the others go through dispatcher
 * classes. On each bind, the logged-in user id is read from preferences to decide whether the
 * answer button shows.
 */
package app.games.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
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
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

import app.callbacks.ClickHandler;
import app.databinding.BaseProfileBinding;
import app.databinding.CommentCardBinding;
import app.games.dashboard.ColorAnimatorListener;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * The answers to a "know someone" (direct-to-one) question, one card (layout_d_to_one_comment_view)
 * per game. Every tap goes to the screen's callback as a Pair of an action code and the row's game:
 * 0 answer, 1 the menu, 2 write a comment, 3 the participant's profile, 4 the media, 5 the
 * comments. The dispatchers read that callback under the names listener, actionCallback and
 * itemClickListener, and the rows under items and actualData. The game whose id is
 * gameIdToHighlight flashes once it is shown.
 */
public final class ActivityGameDirectToOneAdapter extends AudioAdapter<ActivityGameDirectToOneResList, ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder> {
    /**
     * Compared with each item's game id, ignoring case; null or empty turns highlighting off.
     */
    public final String gameIdToHighlight;
    public final Callback<Object> listener, actionCallback, itemClickListener;
    /**
     * After super(list) has run, this is the same reference as items, not a copy.
     */
    public final List<ActivityGameDirectToOneResList> actualData;

    public ActivityGameDirectToOneAdapter(List<ActivityGameDirectToOneResList> list, String gameIdToHighlight, Callback<Object> callback) {
        super(list);
        this.actualData = this.items;
        this.gameIdToHighlight = gameIdToHighlight;
        this.listener = this.actionCallback = this.itemClickListener = callback;
    }

    @Override
    public ActivityGameDirectToOneViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CommentCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_d_to_one_comment_view, parent, false);
        return new ActivityGameDirectToOneViewHolder(binding);
    }

    @Override
    public Object createLoadingItem() {
        return new ActivityGameDirectToOneResList();
    }

    /** The game's comment count became count (shown as 0 when below): its row is redrawn. */
    public void updateItem(String gameId, Integer count) {
        // A linear scan; because of the return, only the first game with a matching id is changed.
        for (int i = 0; i < items.size(); i++) {
            ActivityGameDirectToOneResList item = items.get(i);
            // Items with a null game id are skipped, and the match ignores case.
            if (item.getGameId() != null && item.getGameId().equalsIgnoreCase(gameId)) {
                // A null count keeps the stored count but still redraws the row. Example: -3 is
                // stored as "0", which bind treats as no comments and hides the badge; 5 is stored
                // as "5".
                if (count != null) {
                    item.setCommentCount(String.valueOf(Math.max(count, 0)));
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    /** Redraws every row. */
    public void refresh() {
        // Redraws all rows without item animations; use it when many rows change at once.
        notifyDataSetChanged();
    }

    /** Drops the row of item (a deleted, ignored or cancelled game). */
    public void removeItem(ActivityGameDirectToOneResList item) {
        // indexOf relies on the model's equals, and only the first equal element is removed.
        int index = items.indexOf(item);
        if (index != -1) {
            items.remove(index);
            // Notifying the exact index lets RecyclerView shift the later rows so their positions
            // keep matching the list.
            notifyItemRemoved(index);
        }
    }

    /** Sends code with the row's game to the screen. */
    void report(int position, int code) {
        // Skips taps whose holder has left the adapter (-1), which would otherwise make items.get
        // throw.
        if (listener != null && position != -1) {
            listener.onResult(Pair.create(code, items.get(position)));
        }
    }

    public final class ActivityGameDirectToOneViewHolder extends BaseViewHolder {
        public final ActivityGameDirectToOneAdapter adapter = ActivityGameDirectToOneAdapter.this;
        public final CommentCardBinding binding;
        public final RequestOptions mediaImageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
        public final RequestOptions profileImageOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public ActivityGameDirectToOneViewHolder(CommentCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            BaseProfileBinding row = binding.cardSection;
            row.topButton.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 20)));
            row.actionImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 20)));
            // Only the comment entry reports directly, with code 2; the other targets go through
            // dispatcher classes, which receive this holder.
            row.leftImage.setOnClickListener(view -> report(getBindingAdapterPosition(), 2));
            row.moreImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 24)));
            row.centerImage.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 20)));
            row.countText.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 18)));
        }

        @Override
        public void bind(int position) {
            ActivityGameDirectToOneResList item = items.get(position);
            BaseProfileBinding row = binding.cardSection;
            android.content.Context context = itemView.getContext();
            String userId = new PreferenceHelper(context).getString("key_logged_in_user_id");
            boolean answered = "Y".equalsIgnoreCase(item.getParticipantResponseStatus());
            boolean expired = "Y".equalsIgnoreCase(item.getIsGameExpired());
            // False whenever the participant id is null, and also when no logged-in id is stored.
            boolean mine = item.getParticipantId() != null && item.getParticipantId().equalsIgnoreCase(userId);

            // A response flagged new with "Y" gets the plain rounded card; any other value gets
            // the gray one.
            row.footerLayout.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                    "Y".equalsIgnoreCase(item.getIsNewResponse()) ? R.drawable.bg_card_round_corner : R.drawable.bg_card_round_corner_gray));
            row.hintText.setText(item.getParticipantName());

            // An unanswered game shows "Response Awaited"; its participant gets the answer button
            // while the game runs. Comments belong to answered games only.
            String text;
            // Unlike the group list, any position can show the awaited state. The answer button
            // shows only on the viewer's own game while it is still running. Example: another
            // user's unanswered game shows "Response Awaited" without a button.
            if (!answered) {
                text = "Response Awaited";
                row.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
                row.topButton.setText(R.string.click_action_answer);
                row.topButton.setVisibility(mine && !expired ? View.VISIBLE : View.GONE);
                row.leftImage.setVisibility(View.GONE);
                row.countText.setVisibility(View.GONE);
            } else {
                // A deleted response gives empty text, which hides the subtitle below.
                text = "Y".equalsIgnoreCase(item.getIsResponseDeleted()) ? "" : Base64Utility.decode(item.getParticipantResponse());
                row.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                row.topButton.setVisibility(View.GONE);
                row.leftImage.setVisibility(View.VISIBLE);
                String count = item.getCommentCount();
                if (TextUtils.isEmpty(count) || count.equals("0")) {
                    row.countText.setVisibility(View.GONE);
                } else {
                    row.countText.setText(count);
                    row.countText.setVisibility(View.VISIBLE);
                    // The outline is accent-coloured when the comment is flagged new with "Y" and
                    // black otherwise.
                    row.countText.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                            "Y".equalsIgnoreCase(item.getIsNewComment()) ? R.drawable.shape_outlined_rectangle_accent : R.drawable.shape_outlined_rectangle_black));
                }
            }
            if (TextUtils.isEmpty(text)) {
                row.subtitleText.setVisibility(View.GONE);
            } else {
                row.subtitleText.setVisibility(View.VISIBLE);
                row.subtitleText.setText(text);
            }

            String picture = item.getParticipantImageUrl();
            // The participant's picture is drawn into the view named moreImage. The
            // default-picture URL is swapped for the local placeholder.
            if (picture != null && picture.contains("userProfileDefaultPic.jpeg")) {
                Glide.with(context).load(R.drawable.ic_profile_placeholder).apply(profileImageOptions).into(row.moreImage);
            } else {
                Glide.with(context).load(picture).apply(profileImageOptions).into(row.moreImage);
            }
            Utilities.verifiedUserType(context, item.getUserType(), row.avatarImage);

            // The video wins over the picture; the play badge marks a video.
            boolean video = !TextUtils.isEmpty(item.getParticipantResponseVideoLink());
            String media = video ? item.getParticipantResponseVideoLink() : item.getParticipantResponseImageLargeLink();
            // Media stays hidden on an unanswered game even if links are present.
            if (!answered || TextUtils.isEmpty(media)) {
                row.badgeImage.setVisibility(View.GONE);
                row.centerImage.setVisibility(View.GONE);
            } else {
                row.badgeImage.setVisibility(video ? View.VISIBLE : View.GONE);
                row.centerImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(media).apply(mediaImageOptions).into(row.centerImage);
            }

            if (!TextUtils.isEmpty(gameIdToHighlight) && gameIdToHighlight.equalsIgnoreCase(item.getGameId())) {
                // The row binding is captured for the delayed call, which runs 1000 ms after bind
                // on the card root. Every bind of the matching game posts a new flash.
                row.getRoot().postDelayed(() -> highlight(row), 1000L);
            }
        }

        /** Fades the card from the highlight colour to white. */
        void highlight(BaseProfileBinding row) {
            // Total flash: 300 ms delay plus a 500 ms ARGB fade from the highlight colour to
            // white.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    ContextCompat.getColor(row.getRoot().getContext(), R.color.color_highlight_game_post),
                    ContextCompat.getColor(row.getRoot().getContext(), R.color.color_white)).setDuration(500);
            animator.setStartDelay(300);
            animator.addUpdateListener(new ColorAnimatorListener(row, 2));
            animator.start();
        }
    }
}
