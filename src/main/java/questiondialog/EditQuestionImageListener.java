/*
 * Glide listener for a bitmap load. It hands a ready bitmap to the fragment's activity UI thread
 * through a TaskRunnable and leaves failures to Glide.
 */
package questiondialog;

import android.graphics.Bitmap;

import app.dispatch3.TaskRunnable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@SuppressWarnings("WeakerAccess")
public final class EditQuestionImageListener
implements RequestListener<Bitmap> {
    public final EditQuestionDialogFragment fragment;


    public EditQuestionImageListener(EditQuestionDialogFragment owner) {
        this.fragment = owner;
    }


    @Override
    public final boolean onLoadFailed(GlideException gEx, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the bitmap arrives.
        this.fragment.requireActivity().runOnUiThread(new TaskRunnable(this, resource, 12));

        // Returning true tells Glide the resource was handled, so the target itself is not given
        // the bitmap.
        return true;
    }
}
