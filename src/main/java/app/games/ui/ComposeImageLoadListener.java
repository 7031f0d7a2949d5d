package app.games.ui;

import android.graphics.Bitmap;

import app.core.ImageSetRunnable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

/**
 * Bitmap load listener that applies a loaded image on the UI thread. A failed load is ignored.
 */
public final class ComposeImageLoadListener implements p3.e_2<Bitmap> {
    public final TaskAndMessageComposeDialogFragment fragment;

    /**
     * Nothing is shown or retried on failure.
     */
    @Override
    public final void h(GlideException glideException, Object model, q3.i_2 target) {
    }

    @Override
    public final boolean b(Bitmap bitmap, Object model, q3.i_2 target, DataSource dataSource) {
        Bitmap bitmap2 = bitmap;
        final TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = fragment;
        // Android views may only be touched from the main thread, so the bitmap is posted through
        // runOnUiThread.
        taskAndMessageComposeDialogFragment.o0().runOnUiThread(new ImageSetRunnable(this, bitmap2, 9));
        return true;
    }

    public ComposeImageLoadListener(TaskAndMessageComposeDialogFragment fragment) {
        this.fragment = fragment;
    }
}
