/*
 * Glide listener for the compose dialog's bitmap loads. A failure returns false so Glide handles
 * it as usual. A ready bitmap is passed to an ImageSetRunnable on the activity's UI thread, and
 * returning true stops Glide from also setting it on the target.
 */
package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.core.ImageSetRunnable;

public final class TaskImageLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    public final TaskAndMessageComposeDialogFragment fragment;

    public TaskImageLoadListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment) {
        this.fragment = taskAndMessageComposeDialogFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the load finishes.
        fragment.requireActivity().runOnUiThread(new ImageSetRunnable(this, (Bitmap) obj, 9));
        return true;
    }
}
