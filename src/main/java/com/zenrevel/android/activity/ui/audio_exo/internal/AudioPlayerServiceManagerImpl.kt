/*
 * Ties an activity's start and stop lifecycle to a binding with an audio service, and forwards
 * playlist commands to that service as start intents. On start it binds a fresh connection that
 * carries the state listener; on stop it detaches the player listener and unbinds. The playlist
 * commands do not use the binding: each builds a new intent from the factory, adds one extra and
 * starts the service.
 */
package com.zenrevel.android.activity.ui.audio_exo.internal

import android.annotation.SuppressLint
import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.zenrevel.android.activity.ui.audio.playback.Song

import util.MiscUtils

import app.playback.callbacks.PlaylistListener
import app.playback.callbacks.PlayerStateListener

import app.audio.notification.AudioServiceConnection

import app.audio.AudioServiceIntents

import playback.PlaybackDependency

@SuppressLint("RestrictedApi")
class AudioPlayerServiceManagerImpl(
    private val context: Context,
    private val playbackDependency: PlaybackDependency,
    private val intentFactory: AudioServiceIntents,
    stateListener: PlayerStateListener
) : PlaylistListener {

    private var connection: AudioServiceConnection? = null

    /**
     * The cast requires the context to be a ComponentActivity; any other Context throws
     * ClassCastException at construction.
     */
    init {
        (context as ComponentActivity).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // A new connection is made on every start, so each start/stop pair binds and
                // unbinds its own instance.
                val connection = AudioServiceConnection(stateListener)
                val intent = intentFactory.createIntent()
                // BIND_AUTO_CREATE creates the service if it is not already running.
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                // Kept so onStop can unbind exactly this connection later.
                this@AudioPlayerServiceManagerImpl.connection = connection
            }

            override fun onStop(owner: LifecycleOwner) {
                // Does nothing if no binding is held, so an onStop without an earlier onStart is harmless.
                connection?.let { conn ->
                    // Detach the player listener before dropping the service binding
                    conn.serviceBinder?.getOuter()?.getPlayer()?.removeListener(conn.playerListener)
                    context.unbindService(conn)
                    connection = null
                }
            }

        })
    }

    override fun setLoading(shouldPlay: Boolean) {
        // Each call sends one start command whose extra key tells the service which setting it
        // carries.
        MiscUtils.startService(
            context,
            intentFactory.createIntent().putExtra("shouldPlay", shouldPlay)
        )
    }

    override fun setSongs(songs: ArrayList<Song>) {
        MiscUtils.startService(
            context,
            intentFactory.createIntent().putParcelableArrayListExtra("set_media_list", songs)
        )
    }

    override fun setPosition(position: Int) {
        MiscUtils.startService(
            context,
            intentFactory.createIntent().putExtra("media_item_position_for_next_prev", position)
        )
    }
}
