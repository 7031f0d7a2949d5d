/*
 * Reacts to the outcome of a recording compression job for RecorderSettingsFragment. Cancel, save
 * and stop each hide the loading view, and only save adopts the compressed file path, stores the
 * settings and uploads the file. Update and progress events are ignored.
 */
package app.ui.callbacks

import compression.DialogResult as ProgressInfo
import compression.CompressionCallback
import events.DialogEvent as CompressionEvent
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment

class RecorderSettingsCallback(
    private val fragment: RecorderSettingsFragment,
    private val path: String
) : CompressionCallback {

    override fun cancel() {
        fragment.hideLoading()
    }

    override fun onSave() {
        fragment.hideLoading()
        // Set before saveSettings and the upload, which reads it back from the fragment.
        fragment.outputPath = path
        fragment.saveSettings()
        fragment.uploadRecording(fragment.outputPath)
    }

    override fun onStop() {
        fragment.hideLoading()
    }

    override fun onUpdate(event: CompressionEvent?) {
    }

    override fun onProgress(progress: ProgressInfo?) {
    }
}
