package questiondialog;

import android.graphics.Bitmap;

import app.dispatch3.TaskRunnable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import p3.e_2;
import q3.i_2;

/**
 * Listener for a question image load that forwards the bitmap to the edit dialog.
 */
@SuppressWarnings("WeakerAccess")
public final class EditQuestionImageListener
implements e_2<Bitmap> {
    public final EditQuestionDialogFragment fragment;


    public EditQuestionImageListener(EditQuestionDialogFragment owner) {
        this.fragment = owner;
    }


    @Override
    public final void h(GlideException gEx, Object model, i_2<Bitmap> target) {
    }

    @Override
    public final boolean b(Bitmap resource, Object model, i_2<Bitmap> target, DataSource dataSource) {
        // Posted with runOnUiThread so the bitmap reaches views on the main thread. Always returns
        // true.
        this.fragment.o0().runOnUiThread(new TaskRunnable(this, resource, 12));

        return true;
    }
}
