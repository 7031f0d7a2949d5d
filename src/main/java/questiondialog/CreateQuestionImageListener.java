package questiondialog;

import android.graphics.Bitmap;

import app.tasks.CallbackRunnable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import p3.e_2;
import q3.i_2;

@SuppressWarnings("WeakerAccess")
public final class CreateQuestionImageListener
implements e_2<Bitmap> {
    public final CreateOwnQuestionDialogFragment fragment;

    public CreateQuestionImageListener(CreateOwnQuestionDialogFragment owner) {
        this.fragment = owner;
    }


    @Override
    public final void h(GlideException gEx, Object model, i_2<Bitmap> target) {
    }

    @Override
    public final boolean b(Bitmap resource, Object model, i_2<Bitmap> target, DataSource dataSource) {
        // Bitmap handling is posted with runOnUiThread so view work happens on the main thread.
        // Always returns true.
        fragment.o0().runOnUiThread(new CallbackRunnable(this, resource, 9));

        return true;
    }
}
