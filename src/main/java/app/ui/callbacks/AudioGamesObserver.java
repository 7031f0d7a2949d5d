/*
 * LiveData observer for the previous-audio-games list, with two modes chosen by i. Mode 0 receives
 * a Song whose privacy changed. It either adds the song to the adapter or updates it there,
 * depending on the saved filter, then resets the fragment's liveData to null. Every other value of
 * i receives an ApiResponse for a share-link request. That response drives the loading indicator,
 * opens a plain-text share chooser on error code "000", shows the server or error message
 * otherwise, and reports connection failures to DashboardActivity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import adapter.ActivityAdapter;
import navigation.NavGraphDirections;
import app.survey.AudioAdapter;

// Observer for the previous audio games list; i selects song updates (0) or share link responses.
public final class AudioGamesObserver implements Observer {

	public final int i;
	public final AudioGamesPreviousListFragment fragment;

	public AudioGamesObserver(AudioGamesPreviousListFragment fragment, int i) {
		this.i = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.i) {
			case 0:
				AudioGamesPreviousListFragment fragment = this.fragment;
				Song song = (Song) value;
				int defaultInt = AudioGamesPreviousListFragment.DEFAULT_INT;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (song != null) {
					String selFil = fragment.getPreferenceHelper().getString("KEY_SELECTED_FILTER_INT");
					// Under saved filter "0", the song is added only when its privacyId is not
					// "1". Under any other filter, the existing row is updated in place.
					if (kotlin.jvm.internal.Intrinsics.areEqual(selFil, "0")) {
						if (!kotlin.jvm.internal.Intrinsics.areEqual(song.privacyId, "1")) {
							ActivityAdapter activityAdapter = fragment.adapter;
							kotlin.jvm.internal.Intrinsics.checkNotNull(activityAdapter);
							activityAdapter.add(song);
						}
					} else {
						AudioAdapter audioAdapter = fragment.adapter;
						kotlin.jvm.internal.Intrinsics.checkNotNull(audioAdapter);
						audioAdapter.updateSong(song);
					}

					String name = song.title;
					// With a null title this step is skipped, but the liveData reset below still
					// runs.
					if (name != null) {
						android.support.v4.media.c_2.q(name, "'s privacy has been updated.", fragment.context, 1);
					}
					// A LiveData hands its latest value to an observer that attaches later, so
					// clearing it stops the same song from being applied again.
					fragment.liveData.setValue(null);
				}
				break;
			default:
				AudioGamesPreviousListFragment fragment1 = this.fragment;
				ApiResponse rep = (ApiResponse) value;
				int defaultValue = AudioGamesPreviousListFragment.DEFAULT_INT;

				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment1, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rep, "apiResponse");
				// There are three states: still loading, success with a body, and anything else
				// (failure, or success without a body).
				if (rep.loading) {
					fragment1.showLoading();
				} else if (rep.isSuccess() && rep.body != null) {
					fragment1.hideLoading();
					// Only error code "000" continues to sharing. Any other code shows the body's
					// own error message instead.
					if (kotlin.jvm.internal.Intrinsics.areEqual(((GetUserLinkInfoResponse) rep.body).getErrorCode(), "000")) {
						String userName = ((GetUserLinkInfoResponse) rep.body).getTitle();
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userName, "apiResponse.body.title");
						String userId = ((GetUserLinkInfoResponse) rep.body).getShortLink();
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "apiResponse.body.shortLink");
						// The two empty literals compare equal, so control takes the else branch
						// that builds the share intent.
						boolean sameText = kotlin.jvm.internal.Intrinsics.areEqual("", "");
						if (!sameText) {
							fragment1.navigationEvent.setValue(new NavGraphDirections.ShareLinkPayload(userName, userId, "", "3"));
						} else {
							// The intent carries the short link as its text and uses the title as
							// the chooser heading. The result returns to the fragment under
							// request code 1212.
							Intent share = new Intent("android.intent.action.SEND");
							share.setType("text/plain");
							share.putExtra("android.intent.extra.SUBJECT", "SampleApp");
							share.putExtra("android.intent.extra.TEXT", userId);
							Intent shareIntent = Intent.createChooser(share, userName);
							fragment1.startActivityForResult(shareIntent, 1212);
						}
					} else {
						fragment1.showMessage(((GetUserLinkInfoResponse) rep.body).getErrorMessage());
					}
				} else {
					// The error message is always shown. Logging happens only when that message
					// contains one of two connection-host strings.
					fragment1.hideLoading();
					fragment1.showMessage(rep.errorMessage);
					String errorMessage = rep.errorMessage;
					if (errorMessage != null) {
						// Only connection failures are reported to the activity.
						String s = fragment1.getString(R.string.unable_to_connect_host_message1);
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.unabl\u2026to_connect_host_message1)");
						// The match is case-sensitive (ignoreCase is false). If the first string
						// is not found, the second is tried, and the method returns when neither
						// matches.
						boolean found = kotlin.text.StringsKt.contains(errorMessage, s, false);
						if (!found) {
							String s1 = rep.errorMessage;
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s1, "apiResponse.errorMessage");
							String s2 = fragment1.getString(R.string.unable_to_connect_host_message3);
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s2, "getString(R.string.unabl\u2026to_connect_host_message3)");
							found = kotlin.text.StringsKt.contains(s1, s2, false);
							if (!found) {
								return;
							}
						}

						Context context = fragment1.context;
						// The context is cast to DashboardActivity and receives the request name
						// together with rep.code as a string, for example 503 becomes "503".
						if (context != null) {
							((DashboardActivity) context).logError("getUserLinkInfo", String.valueOf(rep.code));
						}

					}
				}
				break;
		}
	}

}
