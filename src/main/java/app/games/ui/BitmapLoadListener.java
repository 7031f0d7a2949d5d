package app.games.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.games.fragments.AppreciateMessageComposeDialogFragment;

import app.core.ImageSetRunnable;

public final class BitmapLoadListener implements p3.e_2<Bitmap> {
    public final AppreciateMessageComposeDialogFragment fragment;

    public BitmapLoadListener(AppreciateMessageComposeDialogFragment appreciateMessageComposeDialogFragment) {
        this.fragment = appreciateMessageComposeDialogFragment;
    }

    @Override // p3.e_2
    public final void h(GlideException glideException, Object obj, q3.i_2 target) {
    }

    @Override // p3.e_2
    public final boolean b(Object obj, Object obj2, q3.i_2 target, DataSource dataSource) {
        // The bitmap is posted to the UI thread through o0(). Returning true tells Glide the
        // result was handled here.
        this.fragment.o0().runOnUiThread(new ImageSetRunnable(this, (Bitmap) obj, 7));
        return true;
    }
}
