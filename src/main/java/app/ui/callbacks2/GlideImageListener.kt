package app.ui.callbacks2

import android.graphics.Bitmap
import app.glide.BitmapRequestListener
import app.glide.target.BitmapTarget
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment

class GlideImageListener(private val fragment: LoginFragment) : BitmapRequestListener<Bitmap?> {

    /**
     * Failures are ignored, and profileBitmap keeps its earlier value.
     */
    override fun onLoadFailed(e: GlideException?, model: Any, target: BitmapTarget) {
    }

    /**
     * A null resource clears profileBitmap.
     */
    override fun onResourceReady(resource: Bitmap?, model: Any, target: BitmapTarget, dataSource: DataSource): Boolean {
        fragment.profileBitmap = resource
        return true
    }
}
