/*
 * Turns each one-to-one game into a card with two parts built from the same per-participant lists:
 * index 0 for the top part and index 1 for the bottom. bind draws each part through
 * bindParticipant, then sets the game-wide controls (action image, comment entry and count) on the
 * first part and hides them on the second. Per-participant values are read through at, so a null
 * or short list gives null instead of an exception. Taps look up the position when they happen and
 * reach the single callback either through report, as a Triple, or through dispatcher classes.
 * clickListener wraps the same callback as a Kotlin function. removeItem and refreshItem notify
 * RecyclerView after the list changes.
 */
package app.games.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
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
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.List;

import app.callbacks.ClickHandler;
import app.databinding.BaseProfileBinding;
import app.databinding.CommentCardBinding2;
import app.games.dashboard.ColorAnimatorListener;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.DispatchingClickListener;
import base.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * The one-to-one games of a question, one card (layout_one_to_one_comment_view) per game with
 * both players' answers: participant 0 on top, participant 1 below. Every tap goes to the screen's
 * callback as a Triple of an action code, the game and the participant index: 0 and 1 the
 * participant's profile, 2 answer, 3 the menu, 4 write a comment, 5 the participant's media,
 * 6 the comments. The dispatchers read that callback under the names listener, callback,
 * actionCallback and clickListener, and the rows under items and actualData. The game whose id
 * is gameId flashes once it is shown.
 */
public final class ActivityGameOneToOneAdapter extends AudioAdapter<ActivityGameOneToOneResList, ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder> {
    public final String gameId;
    /**
     * Compared, ignoring case, with each participant's id to decide whose part gets the answer
     * button; null means no part gets one.
     */
    public final String loggedInUserId;
    public final Callback<Object> listener, callback, actionCallback;
    public final Function1<Object, Unit> clickListener;
    /**
     * The same reference as items, so removals through removeItem are seen here too.
     */
    public final List<ActivityGameOneToOneResList> actualData;

    public ActivityGameOneToOneAdapter(String gameId, String loggedInUserId, List<ActivityGameOneToOneResList> list, Callback<Object> callback) {
        super(list);
        this.actualData = this.items;
        this.gameId = gameId;
        this.loggedInUserId = loggedInUserId;
        this.listener = this.callback = this.actionCallback = callback;
        // Forwards any value to the callback and returns Unit as a Kotlin Function1 must; with a
        // null callback, the value is dropped.
        this.clickListener = value -> {
            if (callback != null) {
                callback.onResult(value);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public ActivityGameOneToOneViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CommentCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_one_to_one_comment_view, parent, false);
        return new ActivityGameOneToOneViewHolder(binding);
    }

    @Override
    public Object createLoadingItem() {
        return new ActivityGameOneToOneResList();
    }

    /** The game at position changed (e.g. its comment count): its row is redrawn. */
    public void refreshItem(int position) {
        // Only notifies; the caller must already have changed the item at that position in the
        // list.
        notifyItemChanged(position);
    }

    /** Drops the row of item (a deleted, ignored or cancelled game). */
    public void removeItem(ActivityGameOneToOneResList item) {
        // indexOf relies on the model's equals, and only the first equal element is removed.
        int index = items.indexOf(item);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Sends code with the row's game and the participant index to the screen. */
    void report(int position, int code, int participant) {
        // Skips taps whose holder has left the adapter (-1), which would otherwise make items.get
        // throw.
        if (listener != null && position != -1) {
            listener.onResult(new Triple<>(code, items.get(position), participant));
        }
    }

    /**
     * Example: with values ["a"], index 0 gives "a" and index 1 gives null; a null list also gives
     * null.
     */
    static String at(List<String> values, int index) {
        return values != null && values.size() > index ? values.get(index) : null;
    }

    public final class ActivityGameOneToOneViewHolder extends BaseViewHolder {
        public final ActivityGameOneToOneAdapter adapter = ActivityGameOneToOneAdapter.this;
        public final CommentCardBinding2 binding;
        public final RequestOptions mediaImageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
        public final RequestOptions profileImageOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public ActivityGameOneToOneViewHolder(CommentCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            BaseProfileBinding first = binding.firstItem;
            BaseProfileBinding second = binding.secondItem;
            // The game's own actions (menu, comments) sit on the first participant's part.
            first.moreImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 22)));
            // The first part's targets go to dispatcher classes, each given this holder and a
            // number.
            first.actionImage.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 22)));
            first.countText.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 23)));
            first.leftImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 25)));
            first.centerImage.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 23)));
            // Each part's answer button gets its own listener, built with that part's index (0
            // here, 1 for the second part).
            first.topButton.setOnClickListener(new ClickListenerWrapper(new GameOptionClickListener(this, 0)));
            // The bottom part's picture and media report directly, with codes 1 and 5, and
            // participant index 1.
            second.moreImage.setOnClickListener(view -> report(getBindingAdapterPosition(), 1, 1));
            second.centerImage.setOnClickListener(view -> report(getBindingAdapterPosition(), 5, 1));
            second.topButton.setOnClickListener(new ClickListenerWrapper(new GameOptionClickListener(this, 1)));
        }

        @Override
        public void bind(int position) {
            ActivityGameOneToOneResList item = items.get(position);
            // bindParticipant never touches actionImage, leftImage or countText, so bind sets them
            // below on both parts to clear what a recycled card showed.
            bindParticipant(binding.firstItem, item, 0);
            bindParticipant(binding.secondItem, item, 1);

            // Comments and the menu belong to the game: shown once, on the first part.
            BaseProfileBinding first = binding.firstItem;
            Context context = itemView.getContext();
            first.actionImage.setVisibility(View.VISIBLE);
            // Hidden on the second part so the game-wide controls appear only once per card.
            binding.secondItem.actionImage.setVisibility(View.GONE);
            binding.secondItem.leftImage.setVisibility(View.GONE);
            binding.secondItem.countText.setVisibility(View.GONE);
            // Either participant having answered enables comments. Example: statuses ["N","Y"]
            // count as answered; ["N"] does not, because index 1 is null.
            boolean answered = "Y".equalsIgnoreCase(at(item.getParticipantResponseStatus(), 0)) || "Y".equalsIgnoreCase(at(item.getParticipantResponseStatus(), 1));
            first.leftImage.setVisibility(answered ? View.VISIBLE : View.GONE);
            String count = item.getCommentCount();
            // An empty count or exactly "0" hides the count; any other string is shown as it is.
            if (TextUtils.isEmpty(count) || count.equals("0")) {
                first.countText.setVisibility(View.GONE);
            } else {
                first.countText.setText(count);
                // The colour is always black here; this card has no new-comment marking.
                first.countText.setTextColor(ContextCompat.getColor(context, R.color.black));
                first.countText.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(gameId) && gameId.equalsIgnoreCase(item.getGameId())) {
                // Both parts flash together, 1000 ms after bind, and each matching bind posts the
                // flash again.
                itemView.postDelayed(() -> {
                    highlight(binding.firstItem);
                    highlight(binding.secondItem);
                }, 1000L);
            }
        }

        /** One participant's part of the card: name, picture, answer (or that it is awaited), media. */
        void bindParticipant(BaseProfileBinding row, ActivityGameOneToOneResList item, int index) {
            Context context = itemView.getContext();
            boolean answered = "Y".equalsIgnoreCase(at(item.getParticipantResponseStatus(), index));
            boolean expired = "Y".equalsIgnoreCase(item.getIsGameExpired());
            // Comparing with null gives false, so a missing id list means no part is treated as
            // the viewer's own.
            boolean me = loggedInUserId != null && loggedInUserId.equalsIgnoreCase(at(item.getParticipantId(), index));
            row.hintText.setText(at(item.getParticipantName(), index));
            // The title view is always hidden in this card.
            row.titleText.setVisibility(View.GONE);

            String text;
            if (answered) {
                // A deleted response gives empty text, which hides the subtitle below.
                text = "Y".equalsIgnoreCase(at(item.getIsResponseDeleted(), index)) ? "" : Base64Utility.decode(at(item.getParticipantResponse(), index));
                row.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                row.topButton.setVisibility(View.GONE);
            } else {
                text = "Response Awaited";
                row.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
                row.topButton.setText(R.string.click_action_answer);
                // Example: if the viewer is participant 1 and has not answered, and the game has
                // not expired, only the bottom part shows the button.
                row.topButton.setVisibility(me && !expired ? View.VISIBLE : View.GONE);
            }
            if (TextUtils.isEmpty(text)) {
                row.subtitleText.setVisibility(View.GONE);
            } else {
                row.subtitleText.setVisibility(View.VISIBLE);
                row.subtitleText.setText(text);
            }

            String picture = at(item.getParticipantImageUrl(), index);
            // The default-picture URL is swapped for the local placeholder, so it is not fetched.
            if (picture != null && picture.contains("userProfileDefaultPic.jpeg")) {
                Glide.with(context).load(R.drawable.ic_profile_placeholder).apply(profileImageOptions).into(row.moreImage);
            } else {
                Glide.with(context).load(picture).apply(profileImageOptions).into(row.moreImage);
            }
            // This card shows no verification mark, so the view is always hidden.
            row.avatarImage.setVisibility(View.GONE);

            // The video wins over the picture; the play badge marks a video.
            String videoLink = at(item.getParticipantResponseVideoLink(), index);
            boolean video = !TextUtils.isEmpty(videoLink);
            String media = video ? videoLink : at(item.getParticipantResponseImageLargeLink(), index);
            // Media stays hidden for a participant who has not answered, even if links are
            // present.
            if (!answered || TextUtils.isEmpty(media)) {
                row.badgeImage.setVisibility(View.GONE);
                row.centerImage.setVisibility(View.GONE);
            } else {
                row.badgeImage.setVisibility(video ? View.VISIBLE : View.GONE);
                row.centerImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(media).apply(mediaImageOptions).into(row.centerImage);
            }
        }

        /** Fades the part from the highlight colour to white. */
        void highlight(BaseProfileBinding row) {
            // Each part fades separately: 300 ms delay, then a 500 ms ARGB fade from the highlight
            // colour to white.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    ContextCompat.getColor(row.getRoot().getContext(), R.color.color_highlight_game_post),
                    ContextCompat.getColor(row.getRoot().getContext(), R.color.color_white)).setDuration(500);
            animator.setStartDelay(300);
            animator.addUpdateListener(new ColorAnimatorListener(row, 2));
            animator.start();
        }
    }
}
