package app.ui.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;

import app.core.MainThreadTask;

/**
 * Image load listener for the comment dialog. A failed load is ignored, and only a successful
 * bitmap is passed on.
 */
public final class AudioBitmapListener implements p3.e_2<Bitmap> {

	public final AudioCommentDialogFragment fragment;

	public AudioBitmapListener(AudioCommentDialogFragment fragment) {
		this.fragment = fragment;

	}

		/**
		 * Returns true once the bitmap has been posted to the UI thread.
		 */
		@Override
		public final boolean b(Object resource, Object model, q3.i_2 target, DataSource dataSource) {
			Bitmap bitmap = (Bitmap) resource;
			// Hand the loaded bitmap over to the UI thread.
			fragment.o0().runOnUiThread(new MainThreadTask(this, bitmap, 6));
			return true;
		}

	@Override
	public final void h(GlideException exception, Object model, q3.i_2 target) {
	}

}
