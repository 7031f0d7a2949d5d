/*
 * Glide listener for bitmap loads in the audio comment dialog. A successful load is handed to the
 * fragment's activity as a MainThreadTask built from this listener and the bitmap. A failed load
 * is passed back to Glide.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;

import app.core.MainThreadTask;

public final class AudioBitmapListener implements com.bumptech.glide.request.RequestListener<Bitmap> {

	public final AudioCommentDialogFragment fragment;

	public AudioBitmapListener(AudioCommentDialogFragment fragment) {
		this.fragment = fragment;

	}

		@Override
		public final boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
			Bitmap bitmap = (Bitmap) resource;
			// Hand the loaded bitmap over to the UI thread.
			fragment.requireActivity().runOnUiThread(new MainThreadTask(this, bitmap, 6));
			// Returning true tells Glide the result has been handled, so Glide does not deliver
			// the bitmap to the target itself.
			return true;
		}

	@Override
	public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
	    // Returning false lets Glide go on with its own failure handling for the target.
	    return false;
	}

}
