/*
 * Builds an explicit Intent that targets AudioPlayerService, using the given application as its
 * context.
 */
package app.audio

import android.app.Application
import android.content.Intent
import com.zenrevel.android.activity.ui.audio_exo.internal.AudioPlayerService

class AudioServiceIntents(val application: Application) {

    fun createIntent(): Intent =
        Intent(application, AudioPlayerService::class.java)

}
