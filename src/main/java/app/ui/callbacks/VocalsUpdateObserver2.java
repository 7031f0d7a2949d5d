/*
 * Two LiveData observers for TrendingVocalsFragment, chosen by kind. Kind 0 receives a Song whose
 * privacy changed, updates or removes its row depending on the saved filter, shows a toast and
 * clears the view model's song. Any other kind receives an ApiResponse with a share link. On error
 * code "000" it opens either the share-link destination or a system share chooser; on another code
 * it shows the body's message; on failure it shows errorMessage and reports host connection errors
 * to DashboardActivity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.animation.ActivityDayAdapter;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavGraphDirections;
import util.StringUtils;
import app.survey.AudioAdapter;

public final class VocalsUpdateObserver2 implements Observer {
    // 0: privacy update of a song, otherwise: share link response
    public final int kind;
    public final TrendingVocalsFragment fragment;

    public VocalsUpdateObserver2(TrendingVocalsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                TrendingVocalsFragment fragment = this.fragment;
                Song song = (Song) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value is skipped; otherwise the song is cleared through setSong(null) at
                // the end of handling.
                if (song != null) {
                    // Three cases follow: a filter other than "0" updates the row in place; filter
                    // "0" with a privacyId other than "1" removes the row; filter "0" with
                    // privacyId "1" leaves the list as is.
                    String filter = fragment.getPreferenceHelper().getString("KEY_SELECTED_FILTER_INT");
                    if (!Intrinsics.areEqual(filter, "0")) {
                        AudioAdapter audioAdapter = fragment.adapter;
                        Intrinsics.checkNotNull(audioAdapter);
                        audioAdapter.updateItem(song);
                    } else if (!Intrinsics.areEqual(song.privacyId, "1")) {
                        ActivityDayAdapter dayAdapter = fragment.adapter;
                        Intrinsics.checkNotNull(dayAdapter);
                        // The index is read before remove because the song can no longer be found
                        // afterwards, and notifyItemRemoved needs its old position.
                        int index = dayAdapter.items.indexOf(song);
                        dayAdapter.items.remove(song);
                        dayAdapter.notifyItemRemoved(index);
                    }

                    // The toast is skipped when the song has no title, but the song is still
                    // cleared.
                    String title = song.title;
                    if (title != null) {
                        android.support.v4.media.c_2.q(title, "'s privacy has been updated.", fragment.hostContext, 1);
                    }

                    fragment.viewModel.setSong(null);
                }
                return;
            }
            default: {
                TrendingVocalsFragment fragment = this.fragment;
                // Share-link response.
                ApiResponse apiResponse = (ApiResponse) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    if (StringUtils.isEqual(((GetUserLinkInfoResponse) apiResponse.body).getErrorCode(), "000")) {
                        // Title and shortLink are checked for null here, so a body missing either
                        // one throws before any navigation.
                        String title = ((GetUserLinkInfoResponse) apiResponse.body).getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "apiResponse.body.title");
                        String shortLink = ((GetUserLinkInfoResponse) apiResponse.body).getShortLink();
                        Intrinsics.checkNotNullExpressionValue(shortLink, "apiResponse.body.shortLink");
                        if (!StringUtils.isEqual("", "")) {
                            fragment.navController.navigate(new NavGraphDirections.ShareLinkPayload(title, shortLink, "", "3"));
                        } else {
                            // The chooser is titled with the body's title and shares the short
                            // link as plain text; its result comes back to the fragment with
                            // request code 1212.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", "Echofield");
                            intent.putExtra("android.intent.extra.TEXT", shortLink);
                            fragment.startActivityForResult(Intent.createChooser(intent, title), 1212);
                        }
                    } else {
                        fragment.showMessage(((GetUserLinkInfoResponse) apiResponse.body).getErrorMessage());
                    }
                } else {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse.errorMessage);
                    // Beyond showing the message, the error is reported only if errorMessage
                    // contains the text of unable_to_connect_host_message1 or
                    // unable_to_connect_host_message3, matched case-sensitively. A null message,
                    // or one matching neither text, returns without reporting.
                    String errorMessage = apiResponse.errorMessage;
                    if (errorMessage != null) {
                        String hostMessage1 = fragment.getString(R.string.unable_to_connect_host_message1);
                        Intrinsics.checkNotNullExpressionValue(hostMessage1, "getString(R.string.unabl\u2026to_connect_host_message1)");
                        if (!kotlin.text.StringsKt.contains(errorMessage, hostMessage1, false)) {
                            String errorMessage1 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(errorMessage1, "apiResponse.errorMessage");
                            String hostMessage3 = fragment.getString(R.string.unable_to_connect_host_message3);
                            Intrinsics.checkNotNullExpressionValue(hostMessage3, "getString(R.string.unabl\u2026to_connect_host_message3)");
                            if (!kotlin.text.StringsKt.contains(errorMessage1, hostMessage3, false)) {
                                return;
                            }
                        }
                        Context context = fragment.hostContext;
                        // The host context is cast to DashboardActivity for the report, which
                        // receives the request name and the response code as strings.
                        if (context != null) {
                            ((DashboardActivity) context).reportConnectionError("getUserLinkInfo", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
        }
    }
}
