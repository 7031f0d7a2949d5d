/*
 * Glide request listener for bitmap loads made on behalf of the compose dialog fragment. A failed
 * load returns false, so Glide goes on with its own failure handling. A ready bitmap is handed to
 * an ImageSetRunnable posted on the fragment's activity UI thread, and true is returned, so Glide
 * does not also set it on the target.
 */
package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.core.ImageSetRunnable;

public final class BitmapLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    public final TaskAndMessageComposeDialogFragment fragment;

    public BitmapLoadListener(TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment) {
        this.fragment = appreciateMessageComposeDialogFragment;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Bitmap obj, Object obj2, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the bitmap arrives.
        this.fragment.requireActivity().runOnUiThread(new ImageSetRunnable(this, (Bitmap) obj, 7));
        return true;
    }
}
