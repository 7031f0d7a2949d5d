package app.core;

import android.graphics.Bitmap;
import android.view.View;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.databinding.AppreciateMessageComposeBinding;
import app.games.ui.BitmapLoadListener;
import app.games.ui.ComposeImageLoadListener;
import app.games.ui.TaskImageLoadListener;

/**
 * Shows a bitmap loaded for the compose dialog; posted to the UI thread by the dialog's load
 * listeners. Kind 7: the picked image (BitmapLoadListener) becomes the attachment, as after a
 * crop. Any other kind: the task's image (TaskImageLoadListener, ComposeImageLoadListener) is shown
 * in the preview card without becoming the attachment.
 */
public final class ImageSetRunnable implements Runnable {
    public final Object first;
    public final Bitmap second;
    public final int kind;

    public ImageSetRunnable(Object first, Bitmap second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            TaskAndMessageComposeDialogFragment fragment = ((BitmapLoadListener) first).fragment;
            fragment.selectedImage = second;
            AppreciateMessageComposeBinding binding = (AppreciateMessageComposeBinding) fragment.binding;
            binding.searchBarCompose.imageIcon.setImageBitmap(second);
            binding.searchBarCompose.micButton.setVisibility(View.INVISIBLE);
            binding.searchBarCompose.closeButton.setVisibility(View.VISIBLE);
            binding.searchBarCompose.cardContainer.setVisibility(View.VISIBLE);
            binding.searchBarCompose.clImageButton.setVisibility(View.INVISIBLE);
        } else {
            TaskAndMessageComposeDialogFragment fragment = first instanceof TaskImageLoadListener
                    ? ((TaskImageLoadListener) first).fragment : ((ComposeImageLoadListener) first).fragment;
            AppreciateMessageComposeBinding binding = (AppreciateMessageComposeBinding) fragment.binding;
            binding.searchBarCompose.imageIcon.setImageBitmap(second);
            binding.searchBarCompose.cardContainer.setVisibility(View.VISIBLE);
        }
    }
}
