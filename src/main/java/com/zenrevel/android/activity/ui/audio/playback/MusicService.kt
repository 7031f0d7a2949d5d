/*
 * Bound service that creates a media controller and notification helper on the first bind and
 * releases them when it is destroyed or its task is removed. The controller receives the
 * repository and preferences fields as they stand at that first bind, so anything assigned later
 * is not passed in. Each bind returns the same MusicBinder.
 */
package com.zenrevel.android.activity.ui.audio.playback

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import preferences.PreferenceHelper
import gd.MusicRepository
import mf.AppInitializer
import od.MediaController
import od.NotificationHelper

class MusicService : Service() {

    @JvmField
    var repository: MusicRepository? = null
    @JvmField
    var preferences: PreferenceHelper? = null

    // Media controller instance
    @JvmField
    var mediaController: MediaController? = null
    @JvmField
    var notificationHelper: NotificationHelper? = null


    override fun onBind(intent: Intent): IBinder {

        // Only the first bind builds the controller; later binds reuse it.
        if (mediaController == null) {
            mediaController = MediaController(this, repository, preferences)
            notificationHelper = NotificationHelper(this, preferences)
            mediaController!!.setActive(true)
        }

        return binder
    }

    override fun onCreate() {
        // Runs before the superclass setup.
        AppInitializer.init(this)
        super.onCreate()
    }

    /** Service Methods  */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY
    }

    inner class MusicBinder : Binder() {
    }

    @JvmField
    val binder = MusicBinder()


    override fun onDestroy() {

        if (mediaController != null) {
            notificationHelper = null
            mediaController!!.release()
            mediaController!!.setActive(false)
        }

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        println("onTaskRemoved called")
        super.onTaskRemoved(rootIntent)
        if (mediaController != null) {
            notificationHelper = null
            mediaController!!.release()
            mediaController!!.setActive(false)
        }
        // Overwrites the stored filter when the app's task is swiped away.
        preferences!!.put("KEY_SELECTED_FILTER_INT", "")
        stopSelf()
    }
}
