/*
 * Handles two clicks on the task and message compose dialog, picked by the constructor's kind.
 * Kind 0 clears the search text, hides the keyboard and closes the dialog. Other kinds pick an
 * image or video source and pass it, with a type number and the nav controller, to a helper call.
 */
package app.games.ui;

import android.text.TextUtils;
import android.view.View;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.databinding.AppreciateMessageComposeBinding;

public final class TaskAndMessageComposeClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskAndMessageComposeDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarMessage.inputField.setText("");
                AppUtilities.hideKeyboard(this.fragment.requireActivity());
                this.fragment.closeDialog();
                break;
            }
            default: {
                // The image branch wins whenever imagePath or the activity's large image URL is
                // non-empty. For example, an empty imagePath with the URL set sends the URL with
                // type 1. Only when both are empty is the video path tried.
                if (this.fragment.imagePath.equalsIgnoreCase("") && TextUtils.isEmpty(this.fragment.activityInfo.getActivityImageLargeUrl())) {
                    // Inside this branch the large URL is already empty, so the test passes only
                    // when videoPath is non-empty, and that path goes out with type 2. With all
                    // three empty, nothing happens.
                    if (!this.fragment.videoPath.equalsIgnoreCase("") || !TextUtils.isEmpty(this.fragment.activityInfo.getActivityImageLargeUrl())) {
                        android.support.v4.media.a_2.h(2,
                                !TextUtils.isEmpty(this.fragment.videoPath) ? this.fragment.videoPath : this.fragment.activityInfo.getActivityImageLargeUrl(), this.fragment.navController);
                    }
                } else {
                    // imagePath is preferred over the large URL when both are set.
                    android.support.v4.media.a_2.h(1,
                            !TextUtils.isEmpty(this.fragment.imagePath) ? this.fragment.imagePath : this.fragment.activityInfo.getActivityImageLargeUrl(), this.fragment.navController);
                }
                break;
            }
        }
    }

    public TaskAndMessageComposeClickListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment, int i) {
        this.kind = i;
        this.fragment = taskAndMessageComposeDialogFragment;
    }
}
