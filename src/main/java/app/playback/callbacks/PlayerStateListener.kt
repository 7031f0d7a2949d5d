/*
 * Declares callbacks for player events: one combined state change carrying the ExoPlayer and an
 * optional Player, plus separate setters for the playing flag and a nullable state.
 */
package app.playback.callbacks

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

interface PlayerStateListener {

    fun onPlayerStateChanged(playWhenReady: Boolean,
                             playbackState: Int,
                             exoPlayer: ExoPlayer,
                             player: Player?)

    fun setPlaying(isPlaying: Boolean)

    fun setPlaybackState(state: Int?)

}
