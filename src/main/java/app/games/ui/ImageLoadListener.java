package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.core.MainThreadTask;

/**
 * Load listener for the answer dialog. A loaded bitmap is posted to the UI thread. Failures are
 * ignored.
 */
public final class ImageLoadListener implements p3.e_2<Bitmap> {
    public final AnswerDialogFragment holder;

    public ImageLoadListener(AnswerDialogFragment answerDialogFragment) {
        this.holder = answerDialogFragment;
    }

    @Override
    public final void h(GlideException glideException, Object obj, q3.i_2 target) {
    }

    @Override
    public final boolean b(Object obj, Object model, q3.i_2 target, DataSource dataSource) {
        // runOnUiThread keeps the bitmap handling on the main thread.
        this.holder.o0().runOnUiThread(new MainThreadTask(this, (Bitmap) obj, 7));
        return true;
    }
}
