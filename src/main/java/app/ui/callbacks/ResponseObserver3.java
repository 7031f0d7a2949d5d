/*
 * Observes API responses for three flows, chosen by the type code: 0 renames a vocal in the vocals
 * list, 1 shares a post link after the short link is updated, and any other value finishes a
 * message upload. payload and extra are untyped and cast per case, so the caller must pass the
 * fragment, payload and extra that match the type, or a ClassCastException follows. Each case has
 * the same shape: show loading while the response is loading, check the body's error code against
 * "000" on success, and show the error text otherwise. Cases 1 and default also report connection
 * errors to the hosting DashboardActivity.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.animation.DispatchClickListener;
import app.animation.SongListAdapter;
import app.animation.SwitchClickListener;
import util.StringUtils;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UploadPostRequest;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import java.util.Collection;
import java.util.Objects;

public final class ResponseObserver3 implements Observer {
  public final int type;
  public final Fragment fragment;
  /**
   * Depends on the case: a Song for 0, an UploadPostResponse for 1, and a ProgressDialog
   * otherwise.
   */
  public final Object payload;
  /**
   * Depends on the case: an AlertDialog for 0, the share Uri for 1, and an UploadPostRequest
   * otherwise.
   */
  public final Object extra;

  public ResponseObserver3(Fragment fragment, Object payload, Object extra, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
    this.payload = payload;
    this.extra = extra;
  }

    @Override
    public final void onChanged(Object result) {
        // Put in place of the link when the upload response has no link user id.
        String emptyText = "";
        switch (type) {
            case 0: {
                // Result of renaming a vocal
                MyVocalsFragment vocalsFragment = (MyVocalsFragment) fragment;
                Song song = (Song) payload;
                Dialog dialog = (AlertDialog) extra;
                ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse.loading) {
                    vocalsFragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    vocalsFragment.hideLoading();
                    if (StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        SongListAdapter adapter = vocalsFragment.audioAdapter;
                        Collection items = adapter.items;
                        if (!items.isEmpty()) {
                            for (Song item : (Iterable<Song>) adapter.items) {
                                // Songs are matched by audioId rather than by object identity, so
                                // the adapter's entry is found even if it is a different Song
                                // instance; each match is refreshed at its own index.
                                if (Objects.equals(song.audioId, item.audioId)) {
                                    adapter.notifyItemChanged(adapter.items.indexOf(item));
                                }
                            }
                        }
                        // The rename dialog closes only on success and stays open when the error
                        // code is not "000".
                        dialog.dismiss();
                        // The 1 passed to makeText is Toast.LENGTH_LONG.
                        Toast.makeText(vocalsFragment.hostContext, "Audio title has been updated", 1).show();
                    } else {
                        vocalsFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                } else {
                    vocalsFragment.hideLoading();
                    vocalsFragment.showMessage(apiResponse.errorMessage);
                }
                return;
            }
            case 1: {
                // Shares the link once the short link has been updated
                TaskAndMessageComposeDialogFragment composeFragment = (TaskAndMessageComposeDialogFragment) fragment;
                UploadPostResponse uploadResponse = (UploadPostResponse) payload;
                Uri shareLink = (Uri) extra;
                ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse.loading) {
                    composeFragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    composeFragment.hideLoading();
                    // Unlike case 0, this calls equalsIgnoreCase directly on the error code.
                    if (((StandardResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // This TEXT extra is later overwritten by the composed share text, because
                        // putExtra with the same key replaces the earlier value.
                        if (!TextUtils.isEmpty(uploadResponse.getOutsideZenrevelEmailMessage())) {
                            intent.putExtra("android.intent.extra.TEXT", uploadResponse.getOutsideZenrevelEmailMessage());
                        }
                        if (!TextUtils.isEmpty(uploadResponse.getOutsideZenrevelEmailSubject())) {
                            intent.putExtra("android.intent.extra.SUBJECT", uploadResponse.getOutsideZenrevelEmailSubject());
                        }
                        String startMessage = !TextUtils.isEmpty(uploadResponse.getPostShareStartMsg()) ? uploadResponse.getPostShareStartMsg() : "";
                        String endMessage = !TextUtils.isEmpty(uploadResponse.getPostShareEndMsg()) ? uploadResponse.getPostShareEndMsg() : "";
                        // Joins start, link and end with single spaces. For example, start "Hi"
                        // and end "Bye" give "Hi <link> Bye" when a link user id is present, and
                        // "Hi  Bye" (two spaces) when it is absent.
                        intent.putExtra("android.intent.extra.TEXT",
                                startMessage + " " + (!TextUtils.isEmpty(uploadResponse.getLinkUserId()) ? shareLink.toString() : emptyText) + " " + endMessage);
                        composeFragment.startActivityForResult(Intent.createChooser(intent, "Share via"), 1212);
                        // Both view model values are cleared only after the chooser has been
                        // started, and only then does the dialog close.
                        composeFragment.groupViewModel.groupsLiveData.setValue(null);
                        composeFragment.taskViewModel.postResult(null);
                        composeFragment.closeDialog();
                    } else {
                        composeFragment.showError(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                } else {
                    composeFragment.hideLoading();
                    composeFragment.showError(apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    // Only errors containing one of the two unable-to-connect strings are
                    // reported, and the null check runs before either contains call.
                    if (errorMessage != null
                            && (errorMessage.contains(composeFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse.errorMessage.contains(composeFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context = composeFragment.hostContext;
                        // Reporting is skipped when there is no host context; otherwise the
                        // context is cast to DashboardActivity, and any other host would throw.
                        if (context != null) {
                            ((DashboardActivity) context).reportApiFailure("updateAppShortLink", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
            default: {
                // Result of uploading a message
                TaskAndMessageComposeDialogFragment taskFragment = (TaskAndMessageComposeDialogFragment) fragment;
                Dialog progressDialog = (ProgressDialog) payload;
                UploadPostRequest uploadRequest = (UploadPostRequest) extra;
                ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse.loading) {
                    // With an attachment, the progress dialog is shown. Without one, the
                    // fragment's own loading indicator is used. imagePath must not be null
                    // here.
                    if (!taskFragment.imagePath.equalsIgnoreCase("")) {
                        // The progress dialog is used only when an attachment path is set; the
                        // success and error branches dismiss it only if it is showing.
                        progressDialog.show();
                    } else {
                        taskFragment.showLoading();
                    }
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // hideLoading runs on both paths, which covers uploads without an attachment
                    // that used the fragment's own indicator.
                    taskFragment.hideLoading();
                    if (((UploadPostResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                        // With anonymous users, the alert offers a Share action, and %s is filled
                        // with the request's anonymous user list as text.
                        if (taskFragment.hasAnonymousUsers) {
                            taskFragment.showAlertWithAction(String.format("Your message has been created successfully. You can now share this message with %s",
                                    uploadRequest.getAnonymousUserList()), new DispatchClickListener(taskFragment, apiResponse, 12), "Share");
                        } else {
                            // Without anonymous users, a plain alert is shown instead; it also
                            // receives the response through its click listener.
                            taskFragment.showAlert("Your message has been sent successfully. It can be found on your profile screen.",
                                    new SwitchClickListener(taskFragment, apiResponse, 12));
                        }
                    } else {
                        taskFragment.showError(((UploadPostResponse) apiResponse.body).getErrorMessage());
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    taskFragment.hideLoading();
                    taskFragment.showError(apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    if (errorMessage != null
                            && (errorMessage.contains(taskFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse.errorMessage.contains(taskFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context = taskFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context).reportApiFailure("uploadPost", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
        }
    }
}
