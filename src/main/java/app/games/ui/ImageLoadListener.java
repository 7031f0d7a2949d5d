/*
 * Glide listener for the answer dialog's bitmap loads. A failure returns false, leaving Glide's
 * own failure handling in place. A ready bitmap goes to a MainThreadTask run on the activity's UI
 * thread, and returning true keeps Glide from also setting it on the target.
 */
package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.core.MainThreadTask;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    public final AnswerDialogFragment holder;

    public ImageLoadListener(AnswerDialogFragment answerDialogFragment) {
        this.holder = answerDialogFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.requireActivity().runOnUiThread(new MainThreadTask(this, (Bitmap) obj, 7));
        return true;
    }
}
