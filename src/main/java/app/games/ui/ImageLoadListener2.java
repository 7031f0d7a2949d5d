package app.games.ui;

import android.graphics.Bitmap;

import app.core.MainThreadTask;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Bitmap load listener for AnswerQuestionDialogFragment, and a failed load is ignored.
 */
public final class ImageLoadListener2 implements com.bumptech.glide.request.RequestListener<Bitmap> {

    public final AnswerQuestionDialogFragment fragment;

    public ImageLoadListener2(AnswerQuestionDialogFragment fragment){
        this.fragment = fragment;

    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // requireActivity throws once the fragment is detached. The bitmap is used only on the UI
        // thread.
        // Same UI-thread step as AnswerQuestionDialogFragment.ImageLoadCallback: MainThreadTask keeps
        // the bitmap on the fragment and shows it in the header.
        fragment.requireActivity().runOnUiThread(new MainThreadTask(new AnswerQuestionDialogFragment.ImageLoadCallback(fragment), bitmap, 9));

      return true;
    }
}
