/*
 * LiveData observer of ApiResponse shared by two screens, with i deciding how the constructor's
 * objects are cast. With i 0 it handles a song-rename result for FriendsVocalsFragment. The song
 * and its dialog are used to refresh rows, close the dialog and show a toast. With any other i it
 * handles a ConversationFragment response, where an origin string decides between navigating to
 * the conversation details and disabling input.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.message.ConversationFragment;

import java.util.Collection;
import java.util.Iterator;

import app.animation.ActivityListAdapter;
import app.base.BaseBindingViewModelFragment;
import app.conversation.nav.ActionNavConversationsToNavConversationDetails;

// Response observer shared by two fragments; i selects which one it serves.
public final class ResponseObserver2 implements Observer {

	public final int i;
	public final BaseBindingViewModelFragment instance;
	/**
	 * Depends on i: the Song when i is 0, otherwise the origin string. fIn2 is likewise the
	 * AlertDialog or the Conversation.
	 */
	public final Object fIns;
	public final Object fIn2;

	@Override
	public final void onChanged(Object value) {
		switch (this.i) {
			case 0: {
				// These casts assume the constructor arguments match case 0. Passing the other
				// screen's objects would throw ClassCastException.
				FriendsVocalsFragment fragment = (FriendsVocalsFragment) instance;
				Song song = (Song) fIns;
				Dialog dialog = (AlertDialog) fIn2;
				ApiResponse apiResponse = (ApiResponse) value;
				FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(song, "$song");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
				if (apiResponse.loading) {
					fragment.showLoading();
				} else if (apiResponse.isSuccess() && apiResponse.body != null) {
					fragment.hideLoading();
					// Error code "000" means success. Any other code leaves the dialog open and
					// shows the body's error message.
					if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
						ActivityListAdapter adapter = fragment.audioAdapter;
						kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
						Collection items = adapter.items;
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "items");
						if (!items.isEmpty()) {
							Iterable items1 = adapter.items;
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items1, "items");
							Iterator iterator = items1.iterator();

							// Refresh every row that shows the renamed song.
							while (iterator.hasNext()) {
								Song song1 = (Song) iterator.next();
								// Rows are matched by audioId rather than by object, so every list
								// entry for that audio is refreshed. The position is looked up
								// again with indexOf for each match.
								if (kotlin.jvm.internal.Intrinsics.areEqual(song.audioId, song1.audioId)) {
									adapter.notifyItemChanged(adapter.items.indexOf(song1));
								}
							}
						}

						// The dialog is dismissed only on "000", so a failed rename leaves it open
						// for another try.
						dialog.dismiss();
						// A duration value of 1 is Toast.LENGTH_LONG.
						Toast.makeText(fragment.hostContext, "Audio title has been updated", 1).show();
					} else {
						fragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
					}
				} else {
					fragment.hideLoading();
					fragment.showMessage(apiResponse.errorMessage);
				}

				return;
			}
			default: {
				ConversationFragment fragment = (ConversationFragment) instance;
				String isFrom = (String) fIns;
				Conversation conversation = (Conversation) fIn2;
				ApiResponse apiResponse = (ApiResponse) value;
				int defaultInt = ConversationFragment.DEFAULT_INT;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isFrom, "$isFrom");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversation, "$conversation");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
				// The loading state is ignored here: this branch never shows the indicator and
				// only hides it once a final response arrives.
				if (!apiResponse.loading) {
					if (apiResponse.isSuccess() && apiResponse.body != null) {
						fragment.hideLoading();
						// Origin "Adapter" opens the conversation details. Origin "onDestroy"
						// clears pendingFragment and disables input. Any other origin only hides
						// loading.
						if (kotlin.jvm.internal.Intrinsics.areEqual(isFrom, "Adapter")) {
							fragment.navController.navigate(new ActionNavConversationsToNavConversationDetails(conversation));
						} else if (kotlin.jvm.internal.Intrinsics.areEqual(isFrom, "onDestroy")) {
							fragment.pendingFragment = null;
							fragment.setInputEnabled(false);
						}
					} else {
						fragment.hideLoading();
					}
				}

				return;
			}
		}
	}

	public ResponseObserver2(BaseBindingViewModelFragment instance, Object fIns, Object fIn2, int i) {
		this.i = i;
		this.instance = instance;
		this.fIns = fIns;
		this.fIn2 = fIn2;
	}
}
