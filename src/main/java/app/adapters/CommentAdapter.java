/*
 * Lists feed posts as comment rows on top of AudioAdapter, which holds the items and a footer that
 * update fills with a message. Each row shows the sender, up to one named receiver with a "+N
 * more" count, the decoded message, category, date, comment count and an optional video or image
 * attachment with a media preview. updateCommentCount changes one post's count and stores its
 * index in selectedIndex, and the next bind of that row flashes a highlight. Clicks on the row's
 * views go to dispatcher objects built from the holder and a code. The holder carries this
 * adapter, whose navController, messenger and listener fields those handlers can reach.
 */
package app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.databinding.PostItemBaseBinding;
import app.callbacks.ClickHandler;
import base.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import messages.MessageDisplay;
import preview.MediaPreview;
import app.survey.AudioAdapter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.ui.TransportTask;

public final class CommentAdapter extends AudioAdapter<FeedsList, BaseViewHolder> {
    public final NavController navController;
    public final Callback<Pair<Integer, FeedsList>> listener;
    public final MessageDisplay messenger;
    /**
     * Index of the post whose comment count last changed, or -1; any bind of that row plays the
     * highlight, and the value stays set until another count changes.
     */
    public int selectedIndex = -1;

    public CommentAdapter(final NavController navController, final List<FeedsList> list, final MessageDisplay messenger, final Callback<Pair<Integer, FeedsList>> listener) {
        super(list);
        this.navController = navController;
        this.messenger = messenger;
        this.listener = listener;
    }

    /** The dispatchers reach the row callback under this name too. */
    public final Callback<Pair<Integer, FeedsList>> getCallback() {
        return listener;
    }

    /** Shows message in the footer row under the posts. */
    public final void update(final String message) {
        addFooter(message);
    }

    /**
     * Only the first post whose id equals s, ignoring case, is checked; a negative n is raised to
     * 0, and an equal count leaves the row and selectedIndex alone. For example, a post at index 3
     * with count "5" and n = -2 gets "0", selectedIndex 3 and a rebind.
     */
    public final void updateCommentCount(final String s, int n) {
        int i = 0;
        while (i < items.size()) {
            final FeedsList list = items.get(i);
            if (list.getPostId().equalsIgnoreCase(s)) {
                if (n <= 0) {
                    n = 0;
                }
                // The stored count must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException.
                if (Integer.parseInt(list.getCommentCount()) != n) {
                    list.setCommentCount(String.valueOf(n));
                    selectedIndex = i;
                    notifyItemChanged(i);
                    break;
                }
                break;
            }
            else {
                ++i;
            }
        }
    }

    @Override
    public final BaseViewHolder createItemViewHolder(final ViewGroup viewGroup, final int n) {
        return new CommentViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_layout_task_message_comment_view, viewGroup, false));
    }

    @Override
    public final Object createEmptyItem() {
        // The base adapter gets a blank FeedsList from here; it is not a post from items.
        return new FeedsList();
    }

    @Override
    public final Object createPlaceholderItem() {
        return new FeedsList();
    }

    public final class CommentViewHolder extends BaseViewHolder {
        public final CommentAdapter adapter = CommentAdapter.this;
        public final PostItemBaseBinding binding;
        /**
         * Profile pictures show a placeholder drawable while loading and on failure.
         */
        public final RequestOptions profileOptions;
        /**
         * Attachments get 15-pixel rounded corners and their own placeholder and error drawable.
         */
        public final RequestOptions mediaOptions;

        /** Fades the row from the highlight colour to white, as the game rows do. */
        public final void highlightItem() {
            // ArgbEvaluator blends the highlight colour into white over 500 ms, after a 300 ms
            // delay.
            android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofObject(new android.animation.ArgbEvaluator(),
                    androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_highlight_game_post),
                    androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_white)).setDuration(500);
            animator.setStartDelay(300);
            animator.addUpdateListener(update -> binding.getRoot().setBackgroundColor((Integer) update.getAnimatedValue()));
            // A repeat count of 1 plays the fade twice, so the row flashes twice and ends white.
            animator.setRepeatCount(1);
            animator.start();
        }

        public CommentViewHolder(final View view) {
            super(view);
            this.profileOptions = ((RequestOptions) android.support.v4.media.a_2.g()).placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
            this.mediaOptions = ((RequestOptions) android.support.v4.media.a_2.g()).transform(new RoundedCorners(15)).placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
            this.binding = (PostItemBaseBinding) DataBindingUtil.bind(view);
            // Each clickable view gets a dispatcher built from this holder and a code, set once
            // here rather than on every bind.
            binding.ivSenderProfile.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 16)));
            binding.ivUserMoreAction.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 15)));
            binding.tvSenderName.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 21)));
            binding.tvCommentsCount.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 14)));
            // The "+N more" label, receiver picture and receiver name share one listener, so a tap
            // on any of them is handled the same way.
            final ClickListenerWrapper receiversClick = new ClickListenerWrapper(new ClickHandler(this, 15));
            binding.tvMore.setOnClickListener(receiversClick);
            binding.ivReceiverProfile.setOnClickListener(receiversClick);
            binding.tvReceiverName.setOnClickListener(receiversClick);
        }

        @Override
        public final void bind(final int n) {
            // Attachment kind: 1 for the large image, 2 for a video.
            int n2 = 1;
            final FeedsList list = CommentAdapter.this.items.get(n);
            binding.tvSenderName.setText(list.getFirstName());
            // Receivers show only when the list is non-empty and the receiver flag is "Y" in any
            // case; the flag must not be null when the list is non-empty.
            if (list.getReceiverId() != null && !list.getReceiverId().isEmpty() && list.getIsReceiverRequired().equalsIgnoreCase("Y")) {
                // The first receiver's name is at index 2, and only its first word is shown, so
                // "Ana Lima" shows as "Ana".
                binding.tvReceiverName.setText(list.getReceiverId().get(2).split(" ")[0]);
                // Receivers come in groups of four entries: id, picture, name, status
                final int n3 = list.getReceiverId().size() / 4;
                final ArrayList<UserList> list2 = new ArrayList<>();
                // The entry count is taken as a multiple of four; a partial last group would make
                // get(i + 3) throw IndexOutOfBoundsException.
                for (int i = 0; i < list.getReceiverId().size(); i += 4) {
                    final UserList list3 = new UserList();
                    list3.setUserId(list.getReceiverId().get(i));
                    list3.setProfilePicture(list.getReceiverId().get(i + 1));
                    list3.setFirstName(list.getReceiverId().get(i + 2));
                    list3.setStatus(list.getReceiverId().get(i + 3));
                    list2.add(list3);
                }
                int n4 = 0;
                // Type ids line up with receivers by position; a null entry leaves that user's
                // type unset, and the list needs at least as many entries as there are receivers.
                final ArrayList<String> list4 = (ArrayList<String>)list.getReceiverTypeId();
                for (final UserList list5 : list2) {
                    if (list4.get(n4) != null) {
                        list5.setUserType(list4.get(n4));
                    }
                    ++n4;
                }
                // The first receiver is named, so the label counts the rest: with 3 receivers it
                // reads "+2 more".
                if (n3 > 1) {
                    binding.tvMore.setVisibility(View.VISIBLE);
                    binding.tvMore.setText(String.format(Locale.getDefault(), "+%d more", new Object[] { n3 - 1 }));
                }
                else {
                    binding.tvMore.setVisibility(View.GONE);
                }
                // Index 1 holds the first receiver's picture.
                com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(list.getReceiverId().get(1)).apply(profileOptions).into(binding.ivReceiverProfile);
                binding.tvReceiverName.setVisibility(View.VISIBLE);
                binding.ivReceiverProfile.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvReceiverName.setVisibility(View.GONE);
                binding.tvMore.setVisibility(View.GONE);
                binding.ivReceiverProfile.setVisibility(View.GONE);
            }
            // Stored messages are encoded and go through Base64Utility before display.
            binding.tvComment.setText(Base64Utility.decode(list.getMessage()));
            binding.tvCategoryName.setText(list.getCategoryType());
            // Only the first ten characters of the creation date are shown, so the value must have
            // at least ten, or substring throws.
            binding.tvDate.setText(list.getPostCreationDate().substring(0, 10));
            // The count is hidden when it is empty or exactly "0".
            if (!TextUtils.isEmpty(list.getCommentCount()) && !list.getCommentCount().equalsIgnoreCase("0")) {
                binding.tvCommentsCount.setVisibility(View.VISIBLE);
                binding.tvCommentsCount.setText(list.getCommentCount());
            }
            else {
                binding.tvCommentsCount.setVisibility(View.GONE);
            }
            com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(list.getProfilePicture()).apply(profileOptions).into(binding.ivSenderProfile);
            Utilities.verifiedUserType(binding.getRoot().getContext(), list.getUserTypeId(), binding.ivIconVerified);
            // A video takes precedence over the large image; 2 marks the video case
            String s;
            if (!TextUtils.isEmpty(list.getVideoURL())) {
                s = list.getVideoURL();
                n2 = 2;
            }
            else {
                s = list.getPostLargeImageURL();
            }
            // With neither a video nor a large image URL the attachment and play icon are hidden.
            if (!TextUtils.isEmpty(s)) {
                if (n2 == 2) {
                    binding.ivPlayVideo.setVisibility(View.VISIBLE);
                }
                else {
                    binding.ivPlayVideo.setVisibility(View.GONE);
                }
                com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(s).apply(mediaOptions).into(binding.ivCommentAttachment);
                binding.ivCommentAttachment.setVisibility(View.VISIBLE);
                // The row's position is stored on the attachment view as its tag.
                binding.ivCommentAttachment.setTag(Integer.valueOf(getAdapterPosition()));
                // The row's context is cast to Activity, so this adapter must be shown inside an
                // Activity or the cast throws ClassCastException.
                final MediaPreview.Builder builder = new MediaPreview.Builder((Activity)binding.getRoot().getContext());
                builder.targetView = binding.ivCommentAttachment;
                builder.applyTarget();
                // The preview's listener is a TransportTask built from this holder and the code
                // 10; it is set after prepareListener and before build.
                final TransportTask task = new TransportTask(this, 10);
                builder.prepareListener();
                builder.listener = task;
                builder.build();
            }
            else {
                binding.ivPlayVideo.setVisibility(View.GONE);
                binding.ivCommentAttachment.setVisibility(View.GONE);
            }
            // The highlight waits one second after binding; because selectedIndex persists, a
            // scrolled-back rebind of that row flashes again.
            if (selectedIndex != -1 && selectedIndex == n) {
                binding.getRoot().postDelayed(this::highlightItem, 1000L);
            }
        }
    }
}
