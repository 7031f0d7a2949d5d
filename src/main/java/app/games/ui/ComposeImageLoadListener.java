/*
 * A Glide request listener for a bitmap loaded in the task and message compose dialog, which hands
 * the finished bitmap to an ImageSetRunnable posted on the UI thread of the fragment's activity.
 */
package app.games.ui;

import android.graphics.Bitmap;

import app.core.ImageSetRunnable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

public final class ComposeImageLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    public final TaskAndMessageComposeDialogFragment fragment;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap2 = bitmap;
        final TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the load completes.
        taskAndMessageComposeDialogFragment.requireActivity().runOnUiThread(new ImageSetRunnable(this, bitmap2, 9));
        // Returning true tells Glide the resource was handled, so the target itself is not given
        // the bitmap.
        return true;
    }

    public ComposeImageLoadListener(TaskAndMessageComposeDialogFragment fragment) {
        this.fragment = fragment;
    }
}
