/*
 * Handles the reply to one request and updates the screen chosen by kind, using target as the
 * screen and extra as what the request was about. Most kinds show progress while loading and
 * return, then hide it and show the call's error message on failure or a null body. After that
 * they check the body's errorCode against "000", some exactly and some ignoring case, before a
 * kind-specific update. Kinds 11 and 16 drive a ProgressDialog passed as extra instead of the
 * screen's own loading view. The default kind hands the whole response to the notification post
 * screen. The private helper forwards upload connection failures to the dashboard and is used only
 * by kind 11.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.activity.observer.DialogClickHandler;
import app.activity.observer.PlayGamesFragment2;
import app.activity.observer.PlayGamesFragment3;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.AnswerQuestionDialogFragment;
import audio.model.AudioListResponse;
import mappers.AudioMapper;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.EditQuestionResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.utils.Triple;


/**
 * Handles the reply of one request for the screen chosen by kind. target is the screen and extra
 * what the request was made for; each kind casts both to the types it expects.
 */
public final class ResponseHandler implements Observer<Object> {
    /**
     * Selects the branch in onChanged; an unlisted value reaches the default report-abuse branch.
     */
    public final int kind;
    /**
     * The screen being updated; each kind casts it, so a screen of the wrong type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The request's subject: a Song, a question row, a Triple, a ProgressDialog, a group name or a
     * post, depending on kind. Kinds 3 and 8 do not read it.
     */
    public final Object extra;

    public ResponseHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast once for all kinds; a value of another type throws ClassCastException
        // before any branch runs.
        ApiResponse apiResponse = (ApiResponse) obj;
        switch (kind) {
            case 3: {
                // First page of the user's own vocals; later pages are requested from audioIds.
                MyVocalsFragment fragment = (MyVocalsFragment) target;
                if (apiResponse.loading) {
                    fragment.showLoading();
                    return;
                }
                fragment.hideLoading();
                // The restoring flag is reset once any non-loading reply arrives, before success
                // is checked, so failures also end restoring.
                fragment.isRestoring = false;
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                }
                AudioListResponse body = (AudioListResponse) apiResponse.body;
                // The literal comes first, so a null error code counts as a failure instead of
                // throwing; the comparison is case-sensitive here.
                if (!"000".equals(body.getErrorCode())) {
                    fragment.showMessage(body.getErrorMessage());
                    return;
                }
                // The limit and view values are saved to preferences before the lists are rebuilt,
                // on every "000" reply.
                fragment.preferenceHelper.put("KEY_AUDIO_LIMIT", body.getAudioLimit());
                fragment.preferenceHelper.put("KEY_AUDIO_VIEW", body.getAudioView());
                // The ids are replaced, not appended. For example, ids "12", "x", "30" leave the
                // list holding 12 and 30.
                fragment.getAudioIds().clear();
                if (body.getAudioIds() != null) {
                    for (String id : body.getAudioIds()) {
                        try {
                            fragment.getAudioIds().add(Integer.valueOf(id));
                        } catch (NumberFormatException ignored) {
                            // An id that is not a number cannot be paged and is left out.
                        }
                    }
                }
                // Songs are replaced as well; a null audio list leaves the list empty rather than
                // keeping the old rows.
                fragment.songs.clear();
                if (body.getAudioList() != null) {
                    fragment.songs.addAll(AudioMapper.toSongs(body.getAudioList()));
                }
                // The recycler is set up only after both ids and songs are filled, so it sees the
                // complete first page.
                fragment.setupRecyclerView();
                return;
            }
            case 4: {
                // Like of another user's vocal: the count goes up by one. The liked flag was set
                // before the request.
                OthersVocalsFragment fragment = (OthersVocalsFragment) target;
                Song song = (Song) extra;
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse.errorMessage);
                } else {
                    fragment.hideLoading();
                    StandardResponse body = (StandardResponse) apiResponse.body;
                    if ("000".equals(body.getErrorCode())) {
                        // An empty or null count starts from 0, so "" becomes "1" and "5" becomes
                        // "6". A non-empty count must be numeric for Integer.parseInt.
                        int likes = TextUtils.isEmpty(song.numberOfLike) ? 0 : Integer.parseInt(song.numberOfLike);
                        song.numberOfLike = String.valueOf(likes + 1);
                        if (fragment.audioAdapter != null) {
                            // Only this song's row is refreshed, and only when the adapter exists.
                            fragment.audioAdapter.updateSong(song);
                        }
                    } else {
                        fragment.showMessage(body.getErrorMessage());
                    }
                }
                return;
            }
            case 8: {
                // Link for sharing a card (guest dashboard or friends feed): the share screen when
                // there is an image, otherwise the system share sheet.
                app.base.BaseFragment fragment = (app.base.BaseFragment) target;
                if (apiResponse.loading) {
                    fragment.showLoading();
                    return;
                }
                fragment.hideLoading();
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                }
                GetUserLinkInfoResponse body = (GetUserLinkInfoResponse) apiResponse.body;
                if ("000".equalsIgnoreCase(body.getErrorCode())) {
                    // A null image URL becomes an empty string before being passed on.
                    String imageUrl = body.getActivityImageUrl() == null ? "" : body.getActivityImageUrl();
                    // The target is one of two classes named PlayGamesFragment2 in different
                    // packages: the observer-package one shares or navigates, and any other target
                    // is cast to the dashboard one.
                    if (target instanceof PlayGamesFragment2) {
                        ((PlayGamesFragment2) target).shareOrNavigate(body.getTitle(), body.getShortLink(), imageUrl, "1");
                    } else {
                        ((app.games.dashboard.PlayGamesFragment2) target).shareContent(body.getTitle(), body.getShortLink(), imageUrl, "1");
                    }
                } else {
                    fragment.showMessage(body.getErrorMessage());
                }
                return;
            }
            case 9: {
                // Delete of a question from the feed or from My Questions: an empty message means it is gone.
                app.base.BaseFragment fragment = (app.base.BaseFragment) target;
                // The list and adapter come from PlayGamesFragment2 when the target is one; any
                // other target must be an ActivityFragment.
                java.util.List<LoginDayActivityInfoList> shown = target instanceof PlayGamesFragment2 ? ((PlayGamesFragment2) target).getActivities() : ((app.activity.observer.ActivityFragment) target).getActivities();
                app.adapters.LoginDayActivityAdapter rows = target instanceof PlayGamesFragment2 ? ((PlayGamesFragment2) target).playAdapter : ((app.activity.observer.ActivityFragment) target).getAdapter();
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) extra;
                if (apiResponse.loading) {
                    fragment.showLoading();
                    return;
                }
                fragment.hideLoading();
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                }
                EditQuestionResponse body = (EditQuestionResponse) apiResponse.body;
                // A "000" code with an empty message means the question was deleted, so the row is
                // removed from both the screen's list and the adapter. A "000" code with a message
                // shows the message and keeps the row.
                if (!"000".equals(body.getErrorCode())) {
                    fragment.showMessage(body.getErrorMessage());
                } else if (TextUtils.isEmpty(body.getMessage())) {
                    if (shown != null) {
                        shown.remove(info);
                    }
                    if (rows != null) {
                        rows.removeItem(info);
                    }
                } else {
                    fragment.showMessage(body.getMessage());
                }
                return;
            }
            case 10: {
                // "I will do it": the server's message is shown, and its button copies the new
                // status onto the row (DialogClickHandler kind 0).
                PlayGamesFragment3 fragment = (PlayGamesFragment3) target;
                // The Triple is handed to the dialog's button handler together with the full
                // response.
                Triple triple = (Triple) extra;
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse.errorMessage);
                } else {
                    fragment.hideLoading();
                    GameActivityUpdateResponse body = (GameActivityUpdateResponse) apiResponse.body;
                    if ("000".equalsIgnoreCase(body.getErrorCode())) {
                        fragment.showMessage(body.getMessage(), new DialogClickHandler(apiResponse, triple, fragment, 0));
                    } else {
                        fragment.showMessage(body.getErrorMessage());
                    }
                }
                return;
            }
            case 11: {
                // Upload of an answer: the caller gets the reply (the card takes its new status)
                // and the dialog closes.
                AnswerDialogFragment fragment = (AnswerDialogFragment) target;
                // The dialog is shown on loading and dismissed only if it is still showing, so a
                // reply without a preceding loading state does not dismiss it twice.
                ProgressDialog progressDialog = (ProgressDialog) extra;
                if (apiResponse.loading) {
                    progressDialog.show();
                    return;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    // The connection check runs after the message is shown and fires only when the
                    // error text matches one of the two host messages.
                    reportConnectionError(fragment.hostContext, apiResponse, fragment.getString(R.string.unable_to_connect_host_message1), fragment.getString(R.string.unable_to_connect_host_message3));
                    return;
                }
                UploadPostResponse body = (UploadPostResponse) apiResponse.body;
                if ("000".equalsIgnoreCase(body.getErrorCode())) {
                    // The callback gets the upload body before the dialog is dismissed; without a
                    // callback the dialog still closes.
                    if (fragment.callback != null) {
                        fragment.callback.onResult(body);
                    }
                    fragment.dismiss();
                } else {
                    fragment.showMessage(body.getErrorMessage());
                }
                return;
            }
            case 14: {
                // Rename of the play group: the group takes the new name.
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) target;
                String groupName = (String) extra;
                if (apiResponse.loading) {
                    fragment.showLoading();
                    return;
                }
                fragment.hideLoading();
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                }
                StandardResponse body = (StandardResponse) apiResponse.body;
                if ("000".equalsIgnoreCase(body.getErrorCode())) {
                    // The new name, taken from extra, is written to the view model's play group
                    // only on success.
                    fragment.viewModel.getPlayGroup().setPlayGroupName(groupName);
                } else {
                    fragment.showMessage(body.getErrorMessage());
                }
                return;
            }
            case 16: {
                // Upload of a comment from the answer dialog: the caller is told and the dialog
                // closes.
                AnswerQuestionDialogFragment fragment = (AnswerQuestionDialogFragment) target;
                ProgressDialog progressDialog = (ProgressDialog) extra;
                if (apiResponse.loading) {
                    progressDialog.show();
                    return;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                }
                UploadPostResponse body = (UploadPostResponse) apiResponse.body;
                if ("000".equalsIgnoreCase(body.getErrorCode())) {
                    if (fragment.callback != null) {
                        // Unlike kind 11, this callback receives null instead of the upload body.
                        fragment.callback.onResult(null);
                    }
                    fragment.dismiss();
                } else {
                    fragment.showMessage(body.getErrorMessage());
                }
                return;
            }
            default: {
                // Report of a post as abuse, handled by the screen like a delete.
                NotificationPostMessageDetailsFragment fragment = (NotificationPostMessageDetailsFragment) target;
                // The screen handles the whole response itself, including loading, and receives
                // the post and the action name.
                fragment.onPostActionResponse(apiResponse, (FeedsList) extra, "reportAbuse");
            }
        }
    }

    /** Connection failures are passed to the dashboard with the endpoint name. */
    private static void reportConnectionError(Object hostContext, ApiResponse apiResponse, String message1, String message3) {
        // The dashboard is told only when the error text contains either message and a host
        // context exists. The host context is cast to DashboardActivity, and the numeric code is
        // sent as text.
        String error = apiResponse.errorMessage;
        if (error != null && (error.contains(message1) || error.contains(message3)) && hostContext != null) {
            ((DashboardActivity) hostContext).reportConnectionError("uploadPost", String.valueOf(apiResponse.code));
        }
    }
}
