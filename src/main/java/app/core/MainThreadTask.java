/*
 * Applies one of four UI updates when run, chosen by the type given at construction and performed
 * on the two stored objects. Types 6, 7 and the default case each take a listener or callback plus
 * a Bitmap: they store the bitmap on the owning fragment or holder, show it in the icon view, and
 * swap which buttons are visible. Type 8 passes a String to a fragment's feed adapter. Because
 * every branch changes views, run needs to execute on the main thread.
 */
package app.core;

import android.view.View;
import android.graphics.Bitmap;

import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;

import app.databinding.MainCardBaseBinding;
import app.databinding.SearchHeaderBaseBinding;
import app.games.ui.AnswerQuestionDialogFragment.ImageLoadCallback;
import app.games.ui.ImageLoadListener;
import app.ui.callbacks.AudioBitmapListener;

public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The arguments are first, second, then type; first and second must have the classes that
     * type's branch casts to, or run throws ClassCastException.
     */
    public MainThreadTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        switch (i) {
            // Type 6 keeps the bitmap in the fragment's audioBitmap field before showing it, so
            // later code on that fragment can read the same image.
            case 6:
                AudioBitmapListener audioBitmapListener = (AudioBitmapListener) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                audioBitmapListener.fragment.audioBitmap = bitmap;
                audioBitmapListener.fragment.binding.iconView.setImageBitmap(bitmap);
                // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout, so the
                // card and close button appear without the row shifting.
                audioBitmapListener.fragment.binding.backButton.setVisibility(View.INVISIBLE);
                audioBitmapListener.fragment.binding.cardView.setVisibility(View.VISIBLE);
                audioBitmapListener.fragment.binding.closeButton.setVisibility(View.VISIBLE);
                audioBitmapListener.fragment.binding.moreButton.setVisibility(View.INVISIBLE);
                return;
            case 7:
                ImageLoadListener imageLoadListener = (ImageLoadListener) this.first;
                Bitmap bitmap2 = (Bitmap) this.second;
                // Same pattern on the holder's header: the bitmap is stored and the icon is shown,
                // then the pick button and filter are hidden while card and clear are shown.
                imageLoadListener.holder.selectedBitmap = bitmap2;
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).iconView.setImageBitmap(bitmap2);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).imageButton.setVisibility(View.INVISIBLE);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).cardView.setVisibility(View.VISIBLE);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).clearButton.setVisibility(View.VISIBLE);
                ((SearchHeaderBaseBinding) imageLoadListener.holder.binding).filterButton.setVisibility(View.INVISIBLE);
                return;
            // Type 8 ignores bitmaps: second must be a String, which goes straight to the
            // fragment's feed adapter.
            case 8:
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.first;
                taskMessageQuestionDetailsFragment.feedAdapter.update((String) this.second);
                return;
            // Every type other than 6, 7 and 8 lands here, treating first as an ImageLoadCallback.
            default:
                ImageLoadCallback imageLoadCallback = (ImageLoadCallback) this.first;
                Bitmap bitmap3 = (Bitmap) this.second;
                // Same steps as type 7, but the bitmap goes into the fragment's imageBitmap field
                // and the fragment's own binding must be a SearchHeaderBaseBinding for these casts
                // to work.
                imageLoadCallback.fragment.imageBitmap = bitmap3;
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).iconView.setImageBitmap(bitmap3);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).imageButton.setVisibility(View.INVISIBLE);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).cardView.setVisibility(View.VISIBLE);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).clearButton.setVisibility(View.VISIBLE);
                ((SearchHeaderBaseBinding) imageLoadCallback.fragment.binding).filterButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
