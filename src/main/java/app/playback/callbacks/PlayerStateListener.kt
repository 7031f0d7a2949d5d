package app.playback.callbacks

import android.media.MediaPlayer
import com.google.android.exoplayer2.ExoPlayer

/**
 * Receives player state changes; setPlaybackState accepts null as well as a state code.
 */
interface PlayerStateListener {

    fun onPlayerStateChanged(playWhenReady: Boolean,
                             playbackState: Int,
                             exoPlayer: ExoPlayer,
                             mediaPlayer: MediaPlayer)

    fun setPlaying(isPlaying: Boolean)

    fun setPlaybackState(state: Int?)

}
