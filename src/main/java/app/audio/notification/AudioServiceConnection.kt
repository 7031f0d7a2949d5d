/*
 * Connects a bound AudioPlayerService to a PlayerStateListener. When the binding arrives,
 * onServiceConnected keeps the binder, sends the listener the player's current play-when-ready
 * flag, playback state and playing flag, then registers PlayerListener on the service's ExoPlayer
 * so that later changes reach the listener the same way. Every later read goes back through
 * serviceBinder, so the binder must be stored before any player callback fires.
 * onServiceDisconnected detaches the listener through that same stored binder.
 */
package app.audio.notification

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.playback.callbacks.PlayerStateListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.zenrevel.android.activity.ui.audio_exo.internal.AudioPlayerService

class AudioServiceConnection(
    val listener: PlayerStateListener
) : ServiceConnection {

    /**
     * Assigned in onServiceConnected; every player lookup in this class and in PlayerListener goes
     * through it.
     */
    var serviceBinder: AudioPlayerService.ServiceBinder? = null

    /**
     * A single instance per connection, so the object removed in onServiceDisconnected is the same
     * one added on connect.
     */
    val playerListener = PlayerListener()


    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Binders of any other type are ignored, which leaves serviceBinder unset and attaches no
        // listener.
        if (service is AudioPlayerService.ServiceBinder) {
            serviceBinder = service
            // If the service has no ExoPlayer yet, nothing is reported and no listener is
            // registered for this connection.
            service.service
                .exoPlayer?.let { player ->
                    val playWhenReady = player.playWhenReady
                    val mediaItem = serviceBinder?.service?.exoPlayer?.currentMediaItem
                    val playbackState = player.playbackState
                    val currentPlayer = serviceBinder?.service?.exoPlayer
                    val playerService = serviceBinder?.service
                    listener.onPlayerStateChanged(
                        playWhenReady, playbackState,
                        currentPlayer!!, playerService?.player
                    )
                    notifyPlaybackState(player)
                    // Added after the initial report, so the listener gets the snapshot first and
                    // then the changes that follow.
                    player.addListener(playerListener)
                }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        serviceBinder?.service?.let {
            if (serviceBinder?.service?.exoPlayer != null) {
                it.exoPlayer?.removeListener(playerListener)
            }
        }
    }

    /**
     * Only isPlaying reaches the listener, read fresh from the given player on each call.
     */
    fun notifyPlaybackState(player: ExoPlayer) {
        val isPlaying = player.isPlaying
        val isBuffering = player.isLoading
        if (!isBuffering) player.playbackState
        listener.setPlaying(isPlaying)
    }


    inner class PlayerListener : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            serviceBinder?.service?.exoPlayer?.let { playerService ->
                if (playerService.mediaItemCount > 0) {
                    val mediaItem = serviceBinder?.service?.exoPlayer?.currentMediaItem
                    val playerService1 = serviceBinder?.service
                    listener.onPlayerStateChanged(
                        playWhenReady, playbackState, playerService,
                        playerService1?.player
                    )
                    serviceBinder?.service?.exoPlayer?.let { notifyPlaybackState(it) }

                }
            }
        }

        /**
         * Any other value of state is ignored.
         */
        override fun onPositionDiscontinuity(state: Int) {
            // States 0 and 1 both report the current media item index and refresh the playing state
            if (state == 0) {
                listener.setPlaybackState(serviceBinder?.service?.exoPlayer?.currentMediaItemIndex)
                serviceBinder?.service?.exoPlayer?.let { notifyPlaybackState(it) }
            } else if (state == 1) {
                listener.setPlaybackState(serviceBinder?.service?.exoPlayer?.currentMediaItemIndex)
                serviceBinder?.service?.exoPlayer?.let { notifyPlaybackState(it) }
            }


        }

    }


}
