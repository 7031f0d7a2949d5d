/*
 * Binds a list of Song records to audio rows in a RecyclerView, each row drawn through
 * ProfileCardBinding. onBindViewHolder reads every display field from the Song at that position,
 * so a row changes by editing its Song and notifying that row, as selectSong does for the selected
 * flag. Click targets are wired once per view holder, each through a ClickListenerWrapper that
 * gets this adapter, the holder and an integer code. highlightedSongId and pendingSong are public
 * state for callers to set; neither is assigned inside the adapter.
 */
package meltedor

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.ClickHandler
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.utils.Utilities
import app.animation.BackgroundColorListener
import app.animation.DispatchClickListener
import app.animation.SwitchClickListener
import app.animation.SwitchClickListener2
import app.databinding.ProfileCardBinding
import app.survey.AudioAdapter
import app.ui.clicks.ActionClickListener
import app.ui.clicks.MenuAndPageClickListener
import base.BaseViewHolder
import listeners.Callback
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The incoming list is copied into a new ArrayList for the base class, so adding to or clearing
 * the caller's list afterwards does not change the list passed to AudioAdapter.
 */
class GuestAudioAdapter(
    items: List<Song>,
    preferenceHelper: PreferenceHelper,
    callBack: Callback<Pair<Int, Song>>
) : AudioAdapter<Song, BaseViewHolder>(ArrayList(items)) {
    @JvmField val onItemClick = callBack
    private val preferenceHelper = preferenceHelper
    /**
     * Glide skips its memory cache for every profile image, so each bind reloads it; the
     * placeholder shows while loading and again if loading fails.
     */
    private val requestOptions: RequestOptions
    /**
     * Each bound song's id is compared with this to start the background flash; since the adapter
     * never clears it, every rebind of that row flashes again until a caller sets it to null.
     */
    var highlightedSongId:String? = null;
    /** A tapped song whose playback has not started yet; cleared once the player reports it. */
    var pendingSong: Song? = null

    init {
        requestOptions = RequestOptions()
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder)
    }

    /**
     * Scans all songs and keeps the index of the last one whose id matches, found through indexOf.
     * It returns 0 when nothing matches or the list is empty, the same value as a match at the
     * first position, and throws if items is null.
     */
    fun indexOfSong(songDetail: Song): Int {
        var pos = 0
        if (items!!.isNotEmpty()) {
            for(song in items) {
                if (songDetail.id.equals(song.id)) {
                    pos = items.indexOf(song)
                }
            }
        }
        return pos
    }

    /**
     * Marks only songs with the same id as selected and clears the flag on the rest, notifying
     * every row; for ids a, b, c and a selected b, rows a and c become false, b becomes true, and
     * all three rows are rebound.
     */
    fun selectSong(songDetail: Song) {
        if (items.isNotEmpty()) {
            for(song in items) {
                if (songDetail.id.equals(song.id)) {
                    song.selected = true
                    notifyItemChanged(items.indexOf(song))
                } else {
                    song.selected = false
                    notifyItemChanged(items.indexOf(song))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_guest, parent, false)
        return SongViewHolder(view)
    }

    /**
     * Every bind sets each view's state in both directions, because holders are recycled and a row
     * would otherwise keep the visibility or tint of the song it showed before.
     */
    inner class SongViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding: ProfileCardBinding = ProfileCardBinding.bind(itemView)

        @SuppressLint("RestrictedApi", "SetTextI18n")
        override fun onBindViewHolder(pos: Int) {
            val songDetail = items[pos] as Song

            val duration = songDetail!!.duration
            val isPlaying = songDetail.isPlaying

            val isRequester = songDetail.userId == preferenceHelper.getString("key_logged_in_user_id")
            var likeCount = 0
            if(isRequester){
                likeCount = songDetail.numberOfLike.toInt()
            }

            // duration is given in seconds and shown as m:ss
            val d = if (TextUtils.isEmpty(duration)) "" else {
                // For duration "125", this gives 125000 ms, min 2 and sec 125 - 120 = 5, so the
                // category line reads "Pop  -  2:05"; %2d pads single-digit minutes with a space.
                val mins = duration.toLong() * 1000
                val locale = Locale.getDefault()
                val min = TimeUnit.MILLISECONDS.toMinutes(mins)
                val sec = TimeUnit.MILLISECONDS.toSeconds(mins) - TimeUnit.MINUTES.toSeconds(min)
                "  - " + String.format(locale, "%2d:%02d", min, sec)
            }

            val title: String? = songDetail.title
            val category: String? = songDetail.category
            var name : String? = songDetail.userName
            binding.titleText.text = title
            binding.categoryText.text = category + d
            binding.userNameText.text = name

            val isLike: String? = songDetail.isAudioLiked
            // Only "Y" shows the ic_audio_unlike icon; anything else, including an empty string,
            // shows ic_audio_like. A null isAudioLiked throws here.
            if (isLike!!.isNotEmpty() && isLike.equals("Y")) {
                binding.likeButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_audio_unlike
                    )
                )
            } else {
                binding.likeButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_audio_like
                    )
                )
            }

            // A URL naming the default profile picture loads the local placeholder instead of
            // fetching that image; a null URL falls to the else branch and loads with a null
            // model.
            if (songDetail.profileImageUrl != null && songDetail.profileImageUrl!!.contains("userProfileDefaultPic.jpeg")) {
                Glide.with(itemView.context)
                    .load(R.drawable.ic_profile_placeholder)
                    .apply(requestOptions)
                    .into(binding.profileImage)
            } else {
                Glide.with(itemView.context)
                    .load(songDetail.profileImageUrl)
                    .apply(requestOptions)
                    .into(binding.profileImage)
            }

            if(songDetail.selected){
                binding.statusText.visibility = View.VISIBLE
                // mutate() gives this row's background its own drawable state, so tinting it does
                // not also tint other views that share the same background resource.
                val viewBackground: Drawable = binding.rootLayout.background.mutate()
                val color: Int = ContextCompat.getColor(binding.rootLayout.context, R.color.gray_color_light)
                DrawableCompat.setTint(viewBackground, color)
                binding.rootLayout.background = viewBackground
            }else{
                binding.statusText.visibility = View.GONE
                val viewBackground: Drawable = binding.rootLayout.background.mutate()
                val color: Int = ContextCompat.getColor(binding.rootLayout.context, R.color.white)
                DrawableCompat.setTint(viewBackground, color)
                binding.rootLayout.background = viewBackground
            }

            if(isPlaying){
                binding.progressIndicator.visibility = View.VISIBLE
            }else{
                binding.progressIndicator.visibility = View.GONE
            }

            // briefly flash the background of the highlighted song
            val videoHighlighted = highlightedSongId
            // Matching rows animate from the highlight colour back to white over 500 ms after a
            // 300 ms delay; repeatCount 1 plays the animation twice, and statusText is hidden even
            // when the song is selected.
            if (videoHighlighted != null && songDetail.id.equals(videoHighlighted)) {
                binding.statusText.visibility = View.GONE
                val toColor: Int = ContextCompat.getColor(binding.root.context, R.color.color_highlight_game_post)
                val fromColor: Int = ContextCompat.getColor(binding.root.context, R.color.color_white)
                val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), toColor, fromColor)
                colorAnimation.duration = 500
                colorAnimation.startDelay = 300
                colorAnimation.addUpdateListener(BackgroundColorListener(binding, 3))
                colorAnimation.repeatCount = 1;
                colorAnimation.start()
            }

            val verifiedType: String? = songDetail.verifiedType;
            // A null verifiedType or the value "1" hides the icon; any other value is passed to
            // Utilities.verifiedUserType.
            if (verifiedType != null && !verifiedType.equals("1")) {
                Utilities.verifiedUserType(binding.root.context,songDetail.verifiedType,binding.verifiedIcon)
            } else {
                binding.verifiedIcon.visibility = View.GONE
            }

            // A non-null count other than "0" shows the number in place of the comment button; the
            // count is shown as the raw string.
            if(songDetail.commentCount != null && !songDetail.commentCount.equals("0")) {
                binding.commentsCountText.visibility = View.VISIBLE
                binding.commentsCountText.text = songDetail.commentCount
                binding.commentButton.visibility = View.GONE
            } else {
                binding.commentsCountText.visibility = View.GONE
                binding.commentButton.visibility = View.VISIBLE
            }
        }

        /**
         * Listeners are attached once when the holder is created, not on each bind; likeButton and
         * commentButton both pass code 6, through different listener classes.
         */
        init {
            val context = itemView.context

            binding.rootLayout.setOnClickListener( ClickListenerWrapper(MenuAndPageClickListener(this@GuestAudioAdapter,
                this, 8)))

            binding.profileImage.setOnClickListener( ClickListenerWrapper(ActionClickListener(this@GuestAudioAdapter,
                this, 9)))

            binding.moreActionButton.setOnClickListener( ClickListenerWrapper(SwitchClickListener(this@GuestAudioAdapter,
                this, 7)))

            binding.likeButton.setOnClickListener( ClickListenerWrapper(DispatchClickListener(this@GuestAudioAdapter,
                this, 6)))

            binding.commentsCountText.setOnClickListener( ClickListenerWrapper(ClickHandler(this@GuestAudioAdapter,
                this, 10)))

            binding.commentButton.setOnClickListener( ClickListenerWrapper(SwitchClickListener2(this@GuestAudioAdapter,
                this, 6)))

        }
    }

     /**
      * Placeholder and loading rows are plain default Songs, so onBindViewHolder's cast to Song
      * holds for them as well.
      */
     override fun createPlaceholderItem(): Any {
        return Song()
    }

    override fun createLoadingItem(): Any {
        return Song()
    }
}
