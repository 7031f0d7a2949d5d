/*
 * Handles the outcome of a media download started from MediaShareDialogFragment. On failure it
 * shows a toast and hides the loading view. On success it fills the progress bar and exposes
 * directory/fileName through the app's GenericFileProvider authority. It then attaches that
 * content URI to shareIntent, opens a chooser, hides the loading view and pops the navigation back
 * stack.
 */
package media.share

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.databinding.ProgressDialogBinding
import app.download.DownloadListener
import com.zenrevel.android.activity.ui.dialog.MediaShareDialogFragment
import java.io.File

class MediaDownloadCallback(
    val fragment: MediaShareDialogFragment,
    val directory: String,
    val fileName: String,
    val shareIntent: Intent,
    val messages: MediaShareMessages
) : DownloadListener {

    override fun onDownloadFailed() {
        Toast.makeText(
            fragment.hostContext,
            "Failed to download the ${messages.downloadFailedText}",
            Toast.LENGTH_SHORT
        ).show()
        fragment.hideLoading()
    }

    override fun onDownloadComplete() {
        (fragment.binding as ProgressDialogBinding).progressBar.max = 100
        (fragment.binding as ProgressDialogBinding).progressBar.progress = 100

        val downloadedFile = File("$directory/$fileName")

        // getUriForFile throws if no provider with this authority covers the downloaded file's
        // path.
        val uri = FileProvider.getUriForFile(
            fragment.requireActivity(),
            fragment.requireActivity().applicationContext.packageName + ".GenericFileProvider",
            downloadedFile
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.setDataAndType(uri, fragment.hostContext.contentResolver.getType(uri))
        fragment.startActivityForResult(
            Intent.createChooser(
                shareIntent,
                messages.shareChooserTitle
            ), 1212
        )
        fragment.hideLoading()
        fragment.navController.popBackStack()
    }

}
