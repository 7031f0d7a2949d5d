/*
 * Connects a compression job to the audio editor screen. On success it clears the fragment's
 * loading state and navigates to the recorder settings screen with the title and the trim range.
 * Every other callback event is ignored.
 */
package app.ui.callbacks

import compression.CompressionCallback
import compression.DialogResult
import events.DialogEvent
import com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment
import java.util.concurrent.TimeUnit

class AudioEditorCallback(val fragment: AudioEditorFragment, val title: String) : CompressionCallback {
    override fun onEvent(event: DialogEvent) {

    }

    override fun onSuccess() {
        fragment.apply {
            // The clip length is passed second, followed by the trim range's low end
            // (endSeconds) and high end (startSeconds).
            val duration = startSeconds - endSeconds
            fragment.hideLoading()

            // The duration is converted to a Long and then to milliseconds. For example,
            // startSeconds 35 and endSeconds 5 give 30, passed as 30000.
            navController.navigate(AudioEditorToRecorderSettingsDirections(this@AudioEditorCallback.title, TimeUnit.SECONDS.toMillis(duration.toLong()), endSeconds, startSeconds))
        }
    }

    override fun onStart() {
    }

    override fun cancel() {
    }

    override fun onFailure(result: DialogResult) {
    }

}
