/*
 * Observes three kinds of search-screen LiveData, with the constructor variant choosing which.
 * They are a Boolean reload flag, a user-link API response that leads to sharing the link, and an
 * audio-list response for another user. Both response branches show the loading indicator while
 * loading and hide it otherwise. They treat error code "000" as success and show the body's error
 * message for other codes. On failure the response's error message is shown. For the link request,
 * a host-connection failure is also reported to the dashboard activity with the response code.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.databinding.SearchGamesBaseBinding;
import navigation.NavGraphDirections;
import util.StringUtils;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import audio.model.AudioListResponse;

/**
 * LiveData observer for AudioSearchFragment. Variant 0 reloads audios on a true flag, variant 1
 * handles the user link response, and any other value handles the audio list for another user.
 */
public final class OwnerObserver implements Observer {
    public final int variant;
    public final AudioSearchFragment fragment;

    public OwnerObserver(AudioSearchFragment audioFilterFragment, int n) {
        this.variant = n;
        this.fragment = audioFilterFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                AudioSearchFragment fragment = this.fragment;
                boolean booleanValue = (Boolean) object;
                int n = AudioSearchFragment.classInitMarker;
                // Skips the reload while a refresh is already in progress.
                if (booleanValue && !fragment.isRefreshing) {
                    fragment.loadAudios();
                }
                return;
            }
            case 1: {
                AudioSearchFragment fragment = this.fragment;
                ApiResponse response = (ApiResponse) object;
                int n = AudioSearchFragment.classInitMarker;
                if (response.loading) {
                    fragment.showLoading();
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    // On "000", the body's title, long link and short link are read. The title,
                    // user link and short link feed the two sharing paths below.
                    if (StringUtils.isEqual(((GetUserLinkInfoResponse) response.body).getErrorCode(), "000")) {
                        String title = ((GetUserLinkInfoResponse) response.body).getTitle();
                        String userLink = ((GetUserLinkInfoResponse) response.body).getUserLink();
                        String shortLink = ((GetUserLinkInfoResponse) response.body).getShortLink();
                        if (!StringUtils.isEqual("", "")) {
                            // Hands the title and the full user link to the share-link
                            // destination, together with two fixed string arguments.
                            fragment.navController.navigate(new NavGraphDirections.ShareLinkPayload(title, userLink, "", "3"));
                        } else {
                            // Builds a plain-text ACTION_SEND intent whose EXTRA_TEXT is the short
                            // link. The user picks the target app from a chooser titled with the
                            // response title.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", "Vocalia");
                            intent.putExtra("android.intent.extra.TEXT", shortLink);
                            // Request code 1212 identifies this launch when a result comes back to
                            // the fragment.
                            fragment.startActivityForResult(Intent.createChooser(intent, title), 1212);
                        }
                    } else {
                        fragment.showMessage(((GetUserLinkInfoResponse) response.body).getErrorMessage());
                    }
                } else {
                    fragment.hideLoading();
                    fragment.showMessage(response.errorMessage);
                    // After the message is shown, the error text is checked, case-sensitively, for
                    // either of two host-connection resource strings. Only a match is forwarded to
                    // the activity; other errors stop at the message. A null error message is
                    // passed to showMessage and nothing more happens.
                    String errorMessage = response.errorMessage;
                    if (errorMessage != null) {
                        String hostMessage = fragment.getString(R.string.unable_to_connect_host_message1);
                        if (!kotlin.text.StringsKt.contains(errorMessage, hostMessage, false)) {
                            String otherHostMessage = fragment.getString(R.string.unable_to_connect_host_message3);
                            if (!kotlin.text.StringsKt.contains(response.errorMessage, otherHostMessage, false)) {
                                return;
                            }
                        }
                        Context context = fragment.hostContext;
                        // The cast requires the fragment to be hosted by DashboardActivity, or it
                        // throws ClassCastException. The call names the endpoint and passes the
                        // HTTP code as text.
                        if (context != null) {
                            ((DashboardActivity) context).onApiError("getUserLinkInfo", String.valueOf(response.code));
                        }
                    }
                }
                return;
            }
            default: {
                AudioSearchFragment fragment = this.fragment;
                ApiResponse response = (ApiResponse) object;
                int n = AudioSearchFragment.classInitMarker;
                if (response.loading) {
                    fragment.showLoading();
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    // The refreshing flag and the pull-to-refresh spinner are cleared only on a
                    // successful response with a body, whatever its error code. The failure branch
                    // below leaves both as they were.
                    fragment.isRefreshing = false;
                    ((SearchGamesBaseBinding) fragment.binding).refreshLayout.setRefreshing(false);
                    if (StringUtils.isEqual(((AudioListResponse) response.body).getErrorCode(), "000")) {
                        fragment.handleAudioResponse(response, false, "getAudioForOtherUser");
                    } else {
                        fragment.showMessage(((AudioListResponse) response.body).getErrorMessage());
                    }
                } else {
                    fragment.hideLoading();
                    fragment.showMessage(response.errorMessage);
                }
                return;
            }
        }
    }
}
