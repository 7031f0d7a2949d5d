package adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.ClickHandler;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.animation.ActionClickListener;
import app.animation.DispatchClickListener;
import app.animation.SwitchClickListener;
import app.animation.SwitchClickListener2;
import app.databinding.AudioItemBinding;
import app.survey.AudioAdapter;
import app.ui.clicks.MenuAndPageClickListener;
import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * Song list of the vocals screens (item_audio rows). A tap is handed to the screen's callback as a
 * Pair of an action code and the row's song: 1 play (the row), 2 like, 3 more actions, 4 the
 * creator's profile, 5 the comment count, 6 the comment button. The screen plays the song itself;
 * the adapter only shows which song is current, playing, selected or waiting to play.
 * The vocals lists of the other tabs (ActivityDayAdapter, ActivityListAdapter, SongListAdapter,
 * FavoriteAdapter) are this list with their own click dispatchers.
 */
public class ActivityAdapter extends AudioAdapter<Song, ActivityAdapter.ActivityViewHolder> {
    public final List<Song> songs;
    public final PreferenceHelper preferenceHelper;
    /** The screen's callback; the dispatchers read it under each of these names. */
    public final Callback listener;
    public final Callback callback;
    public final Callback clickListener;
    public final Callback onItemClick;
    /** The song loaded in the player. */
    public Song currentSong;
    /** The song the player is playing. */
    public Song playingSong;
    /** The song whose row is marked selected, or null. */
    public Song selectedSong;
    /** A tapped song whose playback has not started yet: its row shows the progress ring. */
    public Song pendingSong;

    /** The song played before the present one; cleared once the new one is reported. */
    public Song previousSong;

    public final RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder);

    public ActivityAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs);
        this.songs = songs;
        this.preferenceHelper = preferenceHelper;
        this.listener = listener;
        this.callback = listener;
        this.clickListener = listener;
        this.onItemClick = listener;
    }

    @Override
    public ActivityViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public Object createLoadingItem() {
        return new Song();
    }

    /* ---------------------------------------------------------------- playback marks */

    public int indexOfSong(Song song) {
        return indexOfItem(song);
    }

    public int positionOf(Song song) {
        return indexOfItem(song);
    }

    public int getSongPosition(Song song) {
        return indexOfItem(song);
    }

    /** Lists the given songs in place of the present rows. */
    public void setSongs(List<Song> list) {
        setItems(list);
    }

    public void setCurrentSong(Song song) {
        currentSong = song;
        if (song != null) {
            updateItem(song);
        }
    }

    public void setPlayingSong(Song song) {
        playingSong = song;
        if (song != null) {
            updateItem(song);
        }
    }

    /** Marks the row of song as selected and clears the mark on every other row; null clears all. */
    public void setSelectedSong(Song song) {
        selectedSong = song;
        for (int i = 0; i < items.size(); i++) {
            Song item = items.get(i);
            boolean selected = song != null && isSameItem(item, song);
            if (item != null && item.isSelected != selected) {
                item.isSelected = selected;
                notifyItemChanged(i);
            }
        }
    }

    public void refreshCurrentSong(Song song) {
        updateItem(song);
    }

    public void updateNowPlaying(Song song) {
        updateItem(song);
    }

    /** Stops every row's playing mark and forgets the current and playing songs. */
    public void stopAll() {
        stopAudio();
        currentSong = null;
        playingSong = null;
        pendingSong = null;
    }

    /** Shows song: its row is redrawn when it is listed, otherwise it is appended. */
    public void addItem(Song song) {
        if (indexOfItem(song) != -1) {
            updateItem(song);
            return;
        }
        items.add(song);
        notifyItemInserted(items.size() - 1);
    }

    public void add(Song song) {
        addItem(song);
    }

    public void removeSong(Song song) {
        int index = indexOfItem(song);
        if (index == -1) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(index);
    }

    /* ---------------------------------------------------------------- rows */

    public class ActivityViewHolder extends BaseViewHolder {
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;
        /*
         * item_audio's binding names its views by position: totalText is the title, titleText the
         * category line, elapsedText the creator's name, durationText the status line, badgeIcon
         * the creator's picture, thumbnail the verified badge, playButton the like button,
         * nextButton the comment button, artistText the comment count and moreButton the menu.
         */
        public final AudioItemBinding binding;

        public ActivityViewHolder(View view) {
            super(view);
            this.binding = (AudioItemBinding) DataBindingUtil.bind(view);
            setClicks(new SwitchClickListener(ActivityAdapter.this, this, 5),
                    new SwitchClickListener2(ActivityAdapter.this, this, 5),
                    new ClickHandler(ActivityAdapter.this, this, 7),
                    new DispatchClickListener(ActivityAdapter.this, this, 5),
                    new MenuAndPageClickListener(ActivityAdapter.this, this, 7),
                    new ActionClickListener(ActivityAdapter.this, this, 1));
        }

        /** Sets the row's listeners, in the order of the action codes 1 to 6; a null leaves that view without one. */
        protected final void setClicks(View.OnClickListener play, View.OnClickListener like, View.OnClickListener more,
                                       View.OnClickListener profile, View.OnClickListener commentCount, View.OnClickListener comment) {
            binding.rootLayout.setOnClickListener(play == null ? null : new ClickListenerWrapper(play));
            binding.playButton.setOnClickListener(like == null ? null : new ClickListenerWrapper(like));
            binding.moreButton.setOnClickListener(more == null ? null : new ClickListenerWrapper(more));
            binding.badgeIcon.setOnClickListener(profile == null ? null : new ClickListenerWrapper(profile));
            binding.artistText.setOnClickListener(commentCount == null ? null : new ClickListenerWrapper(commentCount));
            binding.nextButton.setOnClickListener(comment == null ? null : new ClickListenerWrapper(comment));
            // The count replaces the comment button (bind), so it opens the comments list as the button does.
            if (comment != null) binding.artistText.setOnClickListener(new ClickListenerWrapper(comment));
        }

        @Override
        public void bind(int position) {
            Song song = items.get(position);
            // duration is given in seconds and shown as m:ss after the category
            String duration = "";
            if (!TextUtils.isEmpty(song.duration)) {
                long millis = Long.parseLong(song.duration.trim()) * 1000;
                long min = TimeUnit.MILLISECONDS.toMinutes(millis);
                long sec = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(min);
                duration = "  - " + String.format(Locale.getDefault(), "%2d:%02d", min, sec);
            }
            binding.totalText.setText(song.title);
            binding.titleText.setText((song.category == null ? "" : song.category) + duration);
            binding.elapsedText.setText(song.getUserName());

            boolean liked = "Y".equals(song.isAudioLiked);
            binding.playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(),
                    liked ? R.drawable.ic_audio_unlike : R.drawable.ic_audio_like));

            // The server's default picture is replaced by the local placeholder.
            String picture = song.getProfileImageUrl();
            if (picture != null && picture.contains("userProfileDefaultPic.jpeg")) {
                Glide.with(itemView.getContext()).load(R.drawable.ic_profile_placeholder).apply(imageOptions).into(binding.badgeIcon);
            } else {
                Glide.with(itemView.getContext()).load(picture).apply(imageOptions).into(binding.badgeIcon);
            }
            Utilities.verifiedUserType(itemView.getContext(), song.getVerifiedType(), binding.thumbnail);

            binding.durationText.setVisibility(song.isSelected ? View.VISIBLE : View.GONE);
            boolean waiting = pendingSong != null && isSameItem(song, pendingSong);
            binding.progressIndicator.setVisibility(song.isPlaying || waiting ? View.VISIBLE : View.GONE);

            // A count other than "0" replaces the comment button.
            if (!TextUtils.isEmpty(song.commentCount) && !"0".equals(song.commentCount)) {
                binding.artistText.setVisibility(View.VISIBLE);
                binding.artistText.setText(song.commentCount);
                binding.nextButton.setVisibility(View.GONE);
            } else {
                binding.artistText.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
