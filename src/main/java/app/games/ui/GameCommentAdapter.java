/*
 * Lists the participants' answers to a game as cards, one ActivityGameOneToManyResList per row, on
 * top of AudioAdapter, which holds the items list. Each CommentViewHolder wires its click targets
 * once when it is created. On every bind it picks backgrounds from the new-response and
 * new-comment flags, and shows either a waiting state or the answer text with its comment count.
 * It also loads the profile picture and any attached video or image, and may flash the row. The
 * gameId and responseId given to the constructor decide which rows flash.
 */
package app.games.ui;

import app.databinding.BaseProfileBinding;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

import app.survey.AudioAdapter;
import base.BaseViewHolder;
import app.callbacks.ClickHandler;
import app.games.dashboard.ColorAnimatorListener;
import app.ui.TransportTask;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import listeners.Callback;
import listeners.ClickListenerWrapper;

public final class GameCommentAdapter extends AudioAdapter<ActivityGameOneToManyResList, GameCommentAdapter.CommentViewHolder> {
    /**
     * Compared case-insensitively with each item's game id. It selects rows to flash only while
     * responseId is empty.
     */
    public String gameId;
    public final Callback<Pair<Integer, ActivityGameOneToManyResList>> listener;
    /**
     * When not empty, only the row whose activity game response id matches it, ignoring case, is
     * flashed.
     */
    public String responseId;
    // The dispatchers hand row actions to the same callback under these names.
    public final Callback<Pair<Integer, ActivityGameOneToManyResList>> actionCallback, itemClickListener;

    public final class CommentViewHolder extends BaseViewHolder {
        public final GameCommentAdapter adapter = GameCommentAdapter.this;
        public static final int DEFAULT_VALUE = 0;
        public final BaseProfileBinding binding;
        /**
         * Center-crops, then rounds the corners with a radius of 15, using the same placeholder
         * while loading and on error. Used for the answer's media thumbnail.
         */
        public final com.bumptech.glide.request.RequestOptions mediaImageOptions = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
        public final com.bumptech.glide.request.RequestOptions profileImageOptions = ((com.bumptech.glide.request.RequestOptions) android.support.v4.media.c_2.n((com.bumptech.glide.request.RequestOptions) android.support.v4.media.a_2.g(), true)).placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public CommentViewHolder(View view) {
            super(view);
            this.binding = (BaseProfileBinding) DataBindingUtil.bind(view);
            // Listeners are set here rather than in onBindViewHolder, so a recycled holder keeps
            // them for whatever row it shows next. Each dispatcher receives the holder itself, not
            // an item.
            this.binding.topButton.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 22)));
            this.binding.actionImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 21)));
            this.binding.leftImage.setOnClickListener(new ClickListenerWrapper(new clicks.ClickHandler(this, 27)));
            this.binding.countText.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 23)));
            this.binding.moreImage.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 20)));
        }

        public final void highlightItem(BaseProfileBinding baseProfileBinding) {
            // Fades from the highlight color to white over 500 ms, reading both colors from the
            // row's context.
            ValueAnimator duration = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(androidx.core.content.ContextCompat.getColor(baseProfileBinding.getRoot().getContext(), R.color.color_highlight_game_post)), Integer.valueOf(androidx.core.content.ContextCompat.getColor(baseProfileBinding.getRoot().getContext(), R.color.color_white))}).setDuration(500);
            duration.setStartDelay(300);
            duration.addUpdateListener(new ColorAnimatorListener(baseProfileBinding, 2));
            // With the 300 ms start delay and a repeat count of 1, the fade plays twice. Posted
            // 1000 ms after binding, the row is back to white about 1000 + 300 + 2 * 500 = 2300 ms
            // after the bind.
            duration.setRepeatCount(1);
            duration.start();
        }

        @Override
        public final void onBindViewHolder(int i) {
            String str;
            ActivityGameOneToManyResList activityGameOneToManyResList = (ActivityGameOneToManyResList) GameCommentAdapter.this.items.get(i);
            // A null flag, or any value other than "Y" in any case, counts as not new and gets the
            // gray card.
            if (activityGameOneToManyResList.getIsNewResponse() == null || !activityGameOneToManyResList.getIsNewResponse().equalsIgnoreCase("Y")) {
                this.binding.footerLayout.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemView.getContext(), R.drawable.bg_card_round_corner_gray));
            } else {
                this.binding.footerLayout.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemView.getContext(), R.drawable.bg_card_round_corner));
            }
            // The same rule applies to new comments: only "Y" gives the count badge the accent
            // outline.
            if (activityGameOneToManyResList.getIsNewComment() == null || !activityGameOneToManyResList.getIsNewComment().equalsIgnoreCase("Y")) {
                this.binding.countText.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemView.getContext(), R.drawable.shape_outlined_rectangle_black));
            } else {
                this.binding.countText.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemView.getContext(), R.drawable.shape_outlined_rectangle_accent));
            }
            TextView textView = this.binding.countText;
            Context context = this.itemView.getContext();
            // The count text color is reset to black on every bind because holders are reused
            // between rows.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black));
            // Only the first row can show the waiting state. It needs a response status of "N" and
            // a game that has not expired. The Response Awaited label then stands in for the
            // answer, and the top button replaces the count and the left image.
            if (i == 0 && activityGameOneToManyResList.getParticipantResponseStatus().equals("N") && activityGameOneToManyResList.getIsGameExpired().equals("N")) {
                this.binding.countText.setVisibility(View.GONE);
                this.binding.leftImage.setVisibility(View.GONE);
                this.binding.topButton.setVisibility(View.VISIBLE);
                BaseProfileBinding baseProfileBinding = this.binding;
                baseProfileBinding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(baseProfileBinding.getRoot().getContext(), R.color.gray_color));
                str = "Response Awaited";
            } else {
                this.binding.countText.setVisibility(View.VISIBLE);
                this.binding.leftImage.setVisibility(View.VISIBLE);
                this.binding.topButton.setVisibility(View.GONE);
                BaseProfileBinding baseProfileBinding2 = this.binding;
                baseProfileBinding2.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(baseProfileBinding2.getRoot().getContext(), R.color.black));
                String commentCount = activityGameOneToManyResList.getCommentCount();
                // An empty or "0" count hides the badge that the branch had just made visible.
                if (TextUtils.isEmpty(commentCount) || commentCount.equals("0")) {
                    this.binding.countText.setVisibility(View.GONE);
                } else {
                    this.binding.countText.setText(commentCount);
                    this.binding.countText.setVisibility(View.VISIBLE);
                }
                // The answer text is the result of Base64Utility.decode on the participant
                // response; in the waiting branch it is the fixed label instead.
                str = Base64Utility.decode(activityGameOneToManyResList.getParticipantResponse());
            }
            this.binding.hintText.setText(activityGameOneToManyResList.getParticipantName());
            // A null or empty text hides the subtitle rather than leaving a blank line.
            if (str == null || str.equalsIgnoreCase("")) {
                this.binding.subtitleText.setVisibility(View.GONE);
            } else {
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setText(str);
            }

            // A URL containing the default picture's file name loads the bundled placeholder
            // drawable instead of the remote image. A null URL skips this test and takes the else
            // branch.
            if (activityGameOneToManyResList.getParticipantImageUrl() != null && activityGameOneToManyResList.getParticipantImageUrl().contains("userProfileDefaultPic.jpeg")) {
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.binding.getRoot().getContext()).load(R.drawable.ic_profile_placeholder).apply(this.profileImageOptions);
                request.circleCrop();
                request.into(this.binding.moreImage);
            } else {
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.binding.getRoot().getContext()).load(activityGameOneToManyResList.getParticipantImageUrl()).apply(this.profileImageOptions);
                request.circleCrop();
                request.into(this.binding.moreImage);
            }
            Utilities.verifiedUserType(this.binding.getRoot().getContext(), activityGameOneToManyResList.getUserType(), this.binding.avatarImage);

            String participantResponseVideoLink;
            int mediaType;
            // A video link wins over the large image link. mediaType records which one was chosen:
            // 2 for video, 1 for image.
            if (!TextUtils.isEmpty(activityGameOneToManyResList.getParticipantResponseVideoLink())) {
                mediaType = 2;
                participantResponseVideoLink = activityGameOneToManyResList.getParticipantResponseVideoLink();
            }else {
                participantResponseVideoLink = activityGameOneToManyResList.getParticipantResponseImageLargeLink();
                mediaType = 1;
            }
            // With neither link set, both the thumbnail and the badge are hidden.
            if (TextUtils.isEmpty(participantResponseVideoLink)) {
                this.binding.badgeImage.setVisibility(View.GONE);
                this.binding.centerImage.setVisibility(View.GONE);
            } else {
                // The badge is shown only for video; the thumbnail loads the chosen link either
                // way.
                if (mediaType == 2) {
                    this.binding.badgeImage.setVisibility(View.VISIBLE);
                } else {
                    this.binding.badgeImage.setVisibility(View.GONE);
                }
                com.bumptech.glide.Glide.with(this.binding.getRoot().getContext()).load(participantResponseVideoLink).apply(this.mediaImageOptions).into(this.binding.centerImage);
                this.binding.centerImage.setVisibility(View.VISIBLE);
                this.binding.centerImage.setTag(Integer.valueOf(getAdapterPosition()));
                // The row's context is cast to Activity here, so the list must be shown under an
                // Activity context or the cast throws ClassCastException.
                og.f_2.a_2 builder = new og.f_2.a_2((Activity) this.binding.getRoot().getContext());
                builder.d = this.binding.centerImage;
                builder.b();
                TransportTask mediaClickIntercept = new TransportTask(this, 12);
                builder.a();
                builder.e = mediaClickIntercept;
                builder.c();
            }

            // Flash rule: a non-empty responseId picks only its matching row. With responseId
            // empty, every row whose game id matches gameId flashes. Both tests ignore case, and
            // the flash is posted 1000 ms after binding.
            if (!TextUtils.isEmpty(activityGameOneToManyResList.getActivityGameResponseId()) && activityGameOneToManyResList.getActivityGameResponseId().equalsIgnoreCase(GameCommentAdapter.this.responseId)) {
                this.binding.getRoot().postDelayed(() -> highlightItem(this.binding), 1000L);
            } else if (!TextUtils.isEmpty(activityGameOneToManyResList.getGameId()) && activityGameOneToManyResList.getGameId().equalsIgnoreCase(GameCommentAdapter.this.gameId) && TextUtils.isEmpty(GameCommentAdapter.this.responseId)) {
                this.binding.getRoot().postDelayed(() -> highlightItem(this.binding), 1000L);
            }
        }
    }

    /**
     * str is the game id and str2 the response id used by the flash rule. The one callback is
     * stored in all three callback fields.
     */
    public GameCommentAdapter(String str, String str2, List<ActivityGameOneToManyResList> list, Callback<Pair<Integer, ActivityGameOneToManyResList>> callback) {
        super(list);
        this.gameId = str;
        this.responseId = str2;
        this.listener = callback;
        this.actionCallback = this.itemClickListener = callback;
    }

    /** Drops the row of item (a deleted answer). */
    public final void removeItem(ActivityGameOneToManyResList item) {
        // indexOf relies on the item's equals. An item not in the list gives -1, and nothing
        // changes.
        int index = items.indexOf(item);
        if (index != -1) {
            items.remove(index);
            // Notifying only the removed index lets the rows after it shift without redrawing the
            // whole list.
            notifyItemRemoved(index);
        }
    }

    @Override // app.survey.AudioAdapter
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row, whatever its view type, uses item_layout_comment_view.
        return new CommentViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_layout_comment_view, viewGroup, false));
    }

    @Override // app.survey.AudioAdapter
    public final Object createEmptyItem() {
        return new ActivityGameOneToManyResList();
    }

    @Override // app.survey.AudioAdapter
    public final Object createPlaceholderItem() {
        return new ActivityGameOneToManyResList();
    }
}
