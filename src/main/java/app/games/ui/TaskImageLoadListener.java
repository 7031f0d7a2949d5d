package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.core.BitmapTask;

/**
 * Load listener for the compose dialog. A loaded bitmap is forwarded to the UI thread through the
 * fragment's activity. Load failures are ignored.
 */
public final class TaskImageLoadListener implements p3.e_2<Bitmap> {
    public final TaskAndMessageComposeDialogFragment fragment;

    public TaskImageLoadListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment) {
        this.fragment = taskAndMessageComposeDialogFragment;
    }

    @Override
    public final void h(GlideException glideException, Object obj, q3.i_2 target) {
    }

    @Override
    public final boolean b(Object obj, Object model, q3.i_2 target, DataSource dataSource) {
        // The view work is posted with runOnUiThread, so it runs on the main thread whichever
        // thread delivers the bitmap.
        fragment.o0().runOnUiThread(new BitmapTask(this, (Bitmap) obj, 9));
        return true;
    }
}
