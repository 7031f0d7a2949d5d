package app.games.ui;

import android.graphics.Bitmap;

import app.runnables.PostDelayedRunnable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Bitmap load listener for AnswerQuestionDialogFragment, and a failed load is ignored.
 */
public final class ImageLoadListener2 implements p3.e_2<Bitmap> {

    public final AnswerQuestionDialogFragment fragment;

    public ImageLoadListener2(AnswerQuestionDialogFragment fragment){
        this.fragment = fragment;

    }

    @Override
    public final void h(GlideException e, Object model, q3.i_2 target) {
    }

    @Override
    public final boolean b(Object resource, Object model, q3.i_2 target, DataSource dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        // requireActivity throws once the fragment is detached. The bitmap is used only on the UI
        // thread.
        fragment.requireActivity().runOnUiThread(new PostDelayedRunnable(this, bitmap, 14));

      return true;
    }
}
