package app.profile

import android.graphics.Bitmap
import app.tasks.CallbackRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment

class ProfileImageLoadListener(val fragment: ProfileImageEditorFragment) : RequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The result is cast as Bitmap?, so a null resource is passed on rather than throwing. The
        // CallbackRunnable of kind 13 (its upload branch) runs on the UI thread.
        this.fragment.requireActivity().runOnUiThread(CallbackRunnable(this.fragment, resource as Bitmap?, 13))
        return true
    }

    /**
     * A failed load only shows an alert; the exception is neither logged nor passed on.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        val fragment = this.fragment
        fragment.showAlert(fragment.getString(R.string.error_while_processing_image_request))
        return false
    }
}
