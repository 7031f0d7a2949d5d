/*
 * Forwards upload progress to a ProgressDialog. Every type value reaches the same setProgress
 * call, so the dialog shows the reported value unchanged whatever the type.
 */
package app.games.ui;

import android.app.ProgressDialog;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.network.MultipartUploadBody;

public final class ProgressCallback implements MultipartUploadBody.UploadProgressListener {
    public final ProgressDialog dialog;
    public final int type;

    public ProgressCallback(ProgressDialog progressDialog, int i) {
        this.type = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void onProgress(int i) {
        switch (this.type) {
            case 0:
                // ProgressDialog draws the value against its own maximum, so the uploader's
                // progress values must use the same scale as that maximum.
                this.dialog.setProgress(i);
                return;
            case 1:
                ProgressDialog progressDialog = this.dialog;
                int flags = TaskAndMessageComposeDialogFragment.DEFAULT_FLAGS;
                progressDialog.setProgress(i);
                return;
            default:
                this.dialog.setProgress(i);
                return;
        }
    }
}
