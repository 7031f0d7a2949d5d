/*
 * A Glide listener that stores a loaded bitmap on the login fragment instead of letting Glide show
 * it.
 */
package app.ui.callbacks2

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment

class GlideImageListener(private val fragment: LoginFragment) : RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide handle the failure in its usual way on the target.
        return false
    }

    /**
     * The loaded picture is kept in profileBitmap.
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.profileBitmap = resource
        // Returning true marks the result as handled, so Glide does not put the bitmap on the
        // target itself.
        return true
    }
}
