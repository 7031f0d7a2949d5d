package app.audio.notification

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.playback.callbacks.PlayerStateListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import com.google.android.exoplayer2.w_2
import com.zenrevel.android.activity.ui.audio_exo.internal.AudioPlayerService
import m8.h_2
import q8.p_2
import u7.u_2

/**
 * Pushes the bound player's current state to listener once on connect, then forwards later player
 * changes through playerListener.
 */
class AudioServiceConnection(
    val listener: PlayerStateListener
) : ServiceConnection {

    private var serviceBinder: AudioPlayerService.ServiceBinder? = null

    private val playerListener = PlayerListener()


    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Only this service's own binder is handled. Any other IBinder leaves serviceBinder null,
        // and no listener is registered.
        if (service is AudioPlayerService.ServiceBinder) {
            serviceBinder = service
            service.service
                .exoPlayer?.let { player ->
                    val playWhenReady = player.i()
                    val mediaItem = serviceBinder?.service?.exoPlayer?.u()
                    val playbackState = player.A()
                    serviceBinder?.service?.exoPlayer?.a()
                    val currentPlayer = serviceBinder?.service?.exoPlayer
                    val playerService = serviceBinder?.service
                    // currentPlayer is read from the same exoPlayer that let already found
                    // non-null, so the !! holds.
                    listener.onPlayerStateChanged(
                        playWhenReady, playbackState,
                        currentPlayer!!, playerService?.player
                    )
                    // The current state is pushed before playerListener is added, so listener
                    // starts in sync even if no change event follows.
                    notifyPlaybackState(player)
                    player.z(playerListener)
                }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Unregistering only happens while the service still holds a player. Otherwise there is
        // nothing to remove the listener from.
        serviceBinder?.service?.let {
            if (serviceBinder?.service?.exoPlayer != null) {
                it.exoPlayer?.q(playerListener)
            }
        }
    }

    fun notifyPlaybackState(player: j_2) {
        val isPlaying = player.a0()
        val isBuffering = player.b0()
        if (!isBuffering) player.A()
        // Only the playing flag reaches listener from here.
        listener.setPlaying(isPlaying)
    }


    /**
     * As an inner class it reads the connection's current serviceBinder on every callback, so a
     * missing service or player makes the callbacks no-ops.
     */
    inner class PlayerListener : w_2.d_2 {
        override fun I(playWhenReady: Boolean, playbackState: Int) {
            serviceBinder?.service?.exoPlayer?.let { playerService ->
                if (playerService.b() > 0) {
                    val mediaItem = serviceBinder?.service?.exoPlayer?.u()
                    serviceBinder?.service?.exoPlayer!!.a()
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
         * Any state other than 0 or 1 is ignored.
         */
        override fun m(state: Int) {
            // States 0 and 1 both report the current media item index and refresh the playing state
            if (state == 0) {
                // Passes null when the service or player is gone.
                listener.setPlaybackState(serviceBinder?.service?.exoPlayer?.F())
                serviceBinder?.service?.exoPlayer?.let { notifyPlaybackState(it) }
            } else if (state == 1) {
                listener.setPlaybackState(serviceBinder?.service?.exoPlayer?.F())
                serviceBinder?.service?.exoPlayer?.let { notifyPlaybackState(it) }
            }


        }

        override fun A(shuffleModeEnabled: Int) {
        }

        override fun E(isLoading: Boolean) {
        }

        override fun H(events: w_2.c_2) {
        }

        override fun K() {
        }

        override fun P(repeatMode: Int) {
        }

        override fun Q(mediaItem: q_2?, reason: Int) {
        }

        override fun S() {
        }

        override fun X(playWhenReady: Boolean, reason: Int) {

        }

        override fun Y() {
        }

        override fun Z(playbackSuppressionReason: Int, value: Int) {
        }

        override fun a(videoSize: p_2) {
        }

        override fun a0(exoPlaybackException: v_2?) {

        }

        override fun b(metadata: Metadata) {
        }

        override fun c() {
        }

        override fun d() {

        }

        override fun e() {


        }

        override fun f(value: Boolean) {
        }

        override fun g(p0: List<*>) {

        }

        override fun k(
            oldPosition: w_2.e_2,
            newPosition: w_2.e_2,
            reason: Int
        ) {

        }

        override fun l(p0: Int) {

        }

        override fun l0(p0: Boolean) {

        }

        override fun r(p0: f0_2) {

        }

        override fun s(isPlaying: Boolean) {

        }

        override fun t(p0: PlaybackException) {

        }

        override fun u(p0: w_2.a_2) {

        }

        override fun x(timeline: e0_2, reason: Int) {

        }

        override fun y(playbackParameters: Float) {

        }

        override fun B(value: r_2) {
        }

        override fun F(value: u_2, value1: h_2) {
        }


    }


}
