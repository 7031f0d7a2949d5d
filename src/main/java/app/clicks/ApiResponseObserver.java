/*
 * Routes one LiveData emission to the handler for the fragment that created this observer. The
 * integer kind picks a switch branch, which casts owner to that branch's fragment type and payload
 * to the item the request concerned. Most branches follow the same order: a loading emission shows
 * the fragment's progress indicator and stops; a successful response with a body hides it and then
 * either applies the result to the payload and the fragment's list or shows the body's error
 * message; anything else hides the indicator and shows the transport error. Several branches also
 * pass the response code to the host DashboardActivity's reportError when the error text contains
 * one of the host-connection strings.
 */
package app.clicks;

import app.databinding.ChatBaseBinding;
import app.databinding.CoverProfileBinding;
import app.databinding.ListRefreshBinding;

import app.activity.observer.ActionCallback;
import app.activity.observer.ActivityFragment;
import app.activity.observer.PlayGamesFragment2;
import app.activity.observer.PlayGamesFragment3;
import app.adapters.LoginDayActivityAdapter;
import app.base.BaseFragment;
import app.games.dashboard.ParticipationClickListener;
import app.games.ui.GameResponseObserver;
import app.games.ui.SelectPrivacyDialogFragment2;
import app.notifications.ActionNavNotificationsToNavNotificationsMessageDetails;
import app.ui.callbacks.AudioSearchFragment;
import app.viewmodel.GameResponseViewModel2;
import ui.adapters.MessageAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import audio.model.AudioListResponse;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.CategoryList;
import com.zenrevel.android.activity.models.DeletedMessageResponse;
import com.zenrevel.android.activity.models.EditQuestionResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetActivityGroupsResponse;
import com.zenrevel.android.activity.models.GetActivityInfoForNotificataion;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.GetUserProfileFeeds;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.Message;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.appreciation.fragments.AppreciateDialogFragment;
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

import adapter.ActivityAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Shared observer for API responses of several fragments; {@code kind} selects the handler,
 * {@code owner} is the fragment and {@code payload} the item the request was made for.
 */
public final class ApiResponseObserver implements Observer {
	/**
	 * Kinds 0 through 19 each have their own case. Any other value falls to the default branch,
	 * which expects a ProfileSettingsFragment owner and an AlertDialog payload. A kind paired with
	 * the wrong owner or payload type fails with ClassCastException at the branch's first cast.
	 */
	public final int kind;
	/**
	 * The fragment whose UI the chosen branch updates. Its runtime type must be the one that
	 * branch casts to.
	 */
	public final Fragment owner;
	/**
	 * The item the request was made for. Its type depends on kind (Song, Triple, Pair, String,
	 * AlertDialog or a model object). Several branches change it in place, for example its status
	 * or participation fields, before passing it to an adapter or fragment method.
	 */
	public final Object payload;

	/**
	 * Parameters come in a different order than the fields: fragment, then payload, then kind.
	 */
	public ApiResponseObserver(final Fragment fragment, final Object payload, final int kind) {
		this.kind = kind;
		this.owner = fragment;
		this.payload = payload;
	}

	/**
	 * Called on each emission of the observed LiveData. The value o is cast to a CategoryList in
	 * branch 0 and to an ApiResponse in every other branch.
	 */
	@Override
	public final void onChanged(final Object o) {
		switch (this.kind) {
			// The payload is the category list to store. The emitted value only decides which
			// event follows.
			case 0:
			{
				final AppreciateDialogFragment appreciateDialogFragment = (AppreciateDialogFragment)this.owner;
				final CategoryList categories = (CategoryList)this.payload;
				final CategoryList list = (CategoryList)o;
				// Removes the observers registered with the view lifecycle owner before acting. If
				// this observer was registered with that owner, it receives no further category
				// emissions while the view lives.
				appreciateDialogFragment.viewModel.categories.removeObservers(appreciateDialogFragment.getViewLifecycleOwner());
				// Both outcomes store the payload categories. A null emission also posts a
				// NoCategoriesEvent, and a non-null emission sets the live event to null.
				if (list == null) {
					appreciateDialogFragment.viewModel.setCategories(categories);
					appreciateDialogFragment.liveEvent.setValue(new NoCategoriesEvent());
					return;
				}
				appreciateDialogFragment.viewModel.setCategories(categories);
				appreciateDialogFragment.liveEvent.setValue(null);
				return;
			}
			// The payload is the song the request concerned. Once the server accepts the request,
			// that song is added to the fragment's audio adapter.
			case 1:
			{
				final AudioSearchFragment audioFilterFragment = (AudioSearchFragment)this.owner;
				final Song song = (Song)this.payload;
				final ApiResponse apiResponse = (ApiResponse)o;
				// A loading emission returns before any hide call, so the indicator stays visible
				// until a later non-loading emission arrives.
				if (apiResponse.loading) {
					audioFilterFragment.showLoading();
					return;
				}
				// Both isSuccess and a non-null body are required. A successful response with a
				// null body takes the else branch and shows the transport errorMessage.
				if (apiResponse.isSuccess() && apiResponse.body != null) {
					audioFilterFragment.hideLoading();
					// Intrinsics.areEqual tolerates nulls on either side. A null error code
					// therefore just fails the "000" comparison and leads to the body's error
					// message.
					if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse)apiResponse.body).getErrorCode(), "000")) {
						final ActivityAdapter activityAdapter = audioFilterFragment.audioAdapter;
						activityAdapter.addItem(song);
						return;
					}
					audioFilterFragment.showMessage(((StandardResponse)apiResponse.body).getErrorMessage());
					return;
				}
				else {
					audioFilterFragment.hideLoading();
					audioFilterFragment.showMessage(apiResponse.errorMessage);
					return;
				}
			}
			// The fragment is cast to FavoriteVocalsFragment but held as BaseFragment, so only
			// base members are used. These are showLoading, hideLoading, showMessage and
			// hostContext.
			case 2:
			{
				final BaseFragment favoriteVocalsFragment = (FavoriteVocalsFragment)this.owner;
				final Song song2 = (Song)this.payload;
				final ApiResponse apiResponse2 = (ApiResponse)o;
				if (apiResponse2.loading) {
					favoriteVocalsFragment.showLoading();
					return;
				}
				if (apiResponse2.isSuccess() && apiResponse2.body != null) {
					favoriteVocalsFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse)apiResponse2.body).getErrorCode(), "000")) {
						final Context hostContext = favoriteVocalsFragment.hostContext;
						// On the "000" code, this passes the song title, a fixed suffix, the host
						// context and 1 to c_2.q, and then stops.
						android.support.v4.media.c_2.q(song2.title, " reported as Inappropriate Audio", hostContext, 1);
						return;
					}
					favoriteVocalsFragment.showMessage(((StandardResponse)apiResponse2.body).getErrorMessage());
					return;
				}
				else {
					favoriteVocalsFragment.hideLoading();
					favoriteVocalsFragment.showMessage(apiResponse2.errorMessage);
					return;
				}
			}
			// Follows the same flow as the favourites branch, with a MyVocalsFragment owner.
			case 3:
			{
				final BaseFragment myVocalsFragment = (MyVocalsFragment)this.owner;
				final Song song3 = (Song)this.payload;
				final ApiResponse apiResponse3 = (ApiResponse)o;
				if (apiResponse3.loading) {
					myVocalsFragment.showLoading();
					return;
				}
				if (apiResponse3.isSuccess() && apiResponse3.body != null) {
					myVocalsFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse)apiResponse3.body).getErrorCode(), "000")) {
						final Context hostContext2 = myVocalsFragment.hostContext;
						android.support.v4.media.c_2.q(song3.title, " reported as Inappropriate Audio", hostContext2, 1);
						return;
					}
					myVocalsFragment.showMessage(((StandardResponse)apiResponse3.body).getErrorMessage());
					return;
				}
				else {
					myVocalsFragment.hideLoading();
					myVocalsFragment.showMessage(apiResponse3.errorMessage);
					return;
				}
			}
			// The payload is a String that names the request. Only "getAudioInfo" gets extra
			// handling before the shared list handling.
			case 4:
			{
				final OthersVocalsFragment othersVocalsFragment = (OthersVocalsFragment)this.owner;
				final String s2 = (String)this.payload;
				final ApiResponse apiResponse4 = (ApiResponse)o;
				if (apiResponse4.loading) {
					othersVocalsFragment.showLoading();
					return;
				}
				if (apiResponse4.isSuccess() && apiResponse4.body != null) {
					// The refresh flag and the swipe-refresh spinner are reset before the error
					// code is checked. They therefore stop for both the "000" outcome and a
					// server-side error.
					othersVocalsFragment.isRefreshing = false;
					othersVocalsFragment.hideLoading();
					((ListRefreshBinding)othersVocalsFragment.binding).swipeRefresh.setRefreshing(false);
					if (kotlin.jvm.internal.Intrinsics.areEqual(((AudioListResponse)apiResponse4.body).getErrorCode(), "000")) {
						// Only the "getAudioInfo" request reads the message and the two limits.
						// Every other request name goes straight to handleAudioResponse.
						if (Objects.equals(s2, "getAudioInfo")) {
							// The null check must come before length(). For example, a message of
							// "" leaves linkHandled unchanged and shows nothing, while any
							// non-empty message sets linkHandled to true and shows that message.
							if (((AudioListResponse)apiResponse4.body).getMessage() != null) {
								final String h = ((AudioListResponse)apiResponse4.body).getMessage();
								if (h.length() > 0) {
									othersVocalsFragment.linkHandled = true;
									othersVocalsFragment.showMessage(((AudioListResponse)apiResponse4.body).getMessage());
								}
							}
							// Stores the audio limit and audio view values from the body in
							// preferences under fixed keys. Later reads of those keys see the
							// latest "getAudioInfo" response.
							othersVocalsFragment.getPreferenceHelper().put("KEY_AUDIO_LIMIT", ((AudioListResponse)apiResponse4.body).getAudioLimit());
							othersVocalsFragment.getPreferenceHelper().put("KEY_AUDIO_VIEW", ((AudioListResponse)apiResponse4.body).getAudioView());
						}
						// Passes the whole response to the fragment with false and the request
						// name. The fragment applies the list to its own state.
						othersVocalsFragment.handleAudioResponse((ApiResponse<AudioListResponse>)apiResponse4, false, s2);
						return;
					}
					othersVocalsFragment.showMessage(((AudioListResponse)apiResponse4.body).getErrorMessage());
					return;
				}
				else {
					// On a transport failure, only the loading indicator is hidden here before the
					// message is shown.
					othersVocalsFragment.hideLoading();
					othersVocalsFragment.showMessage(apiResponse4.errorMessage);
					return;
				}
			}
			// Follows the same flow as the audio-search branch. Once the server accepts the
			// request, the payload song is added to this fragment's adapter.
			case 5:
			{
				final SearchVocalsByTitleFragment searchVocalsByTitleFragment = (SearchVocalsByTitleFragment)this.owner;
				final Song song4 = (Song)this.payload;
				final ApiResponse apiResponse5 = (ApiResponse)o;
				if (apiResponse5.loading) {
					searchVocalsByTitleFragment.showLoading();
					return;
				}
				if (apiResponse5.isSuccess() && apiResponse5.body != null) {
					searchVocalsByTitleFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse)apiResponse5.body).getErrorCode(), "000")) {
						final ActivityAdapter adapter = searchVocalsByTitleFragment.adapter;
						adapter.addItem(song4);
						return;
					}
					searchVocalsByTitleFragment.showMessage(((StandardResponse)apiResponse5.body).getErrorMessage());
					return;
				}
				else {
					searchVocalsByTitleFragment.hideLoading();
					searchVocalsByTitleFragment.showMessage(apiResponse5.errorMessage);
					return;
				}
			}
			// The payload is the bottom-sheet Action. Once the server accepts the request,
			// postActionAndDismiss receives that action.
			case 6:
			{
				final ActionBottomDialogFragment actionBottomDialogFragment = (ActionBottomDialogFragment)this.owner;
				final Action action = (Action)this.payload;
				final ApiResponse<StandardResponse> apiResponse6 = (ApiResponse<StandardResponse>)o;
				if (apiResponse6.loading) {
					actionBottomDialogFragment.showLoading();
					return;
				}
				if (apiResponse6.isSuccess() && apiResponse6.body != null) {
					actionBottomDialogFragment.hideLoading();
					// equalsIgnoreCase is called on the error code itself, so a null error code
					// throws NullPointerException. This differs from the areEqual checks used in
					// other branches.
					if (((StandardResponse)apiResponse6.body).getErrorCode().equalsIgnoreCase("000")) {
						actionBottomDialogFragment.postActionAndDismiss(action);
						return;
					}
					actionBottomDialogFragment.showMessage(((StandardResponse)apiResponse6.body).getErrorMessage());
					return;
				}
				else {
					actionBottomDialogFragment.hideLoading();
					actionBottomDialogFragment.showMessage(apiResponse6.errorMessage);
					// The null check guards both contains calls. The second call reads the field
					// again, which is the same non-null string.
					final String errorMessage = apiResponse6.errorMessage;
					if (errorMessage != null) {
						// Reports only when the error text contains either host-connection message
						// 1 or 3. The tag "removePrivacyGroupUser" and the response code are
						// passed as a string.
						if (errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse6.errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message3))) {
							final Context hostContext3 = actionBottomDialogFragment.hostContext;
							// Skips reporting when the fragment has no host context. Otherwise the
							// host must be a DashboardActivity, or the cast throws.
							if (hostContext3 != null) {
								((DashboardActivity)hostContext3).reportError("removePrivacyGroupUser", String.valueOf(apiResponse6.code));
							}
						}
					}
					return;
				}
			}
			// The payload Triple is not used here. It is handed, with the response and the
			// fragment, to a ParticipationClickListener that handles the action on the shown
			// message.
			case 7:
			{
				final PlayGamesFragment2 gameUpdateFragment = (PlayGamesFragment2)this.owner;
				final Triple triple = (Triple)this.payload;
				final ApiResponse apiResponse7 = (ApiResponse)o;
				if (apiResponse7.loading) {
					gameUpdateFragment.showLoading();
					return;
				}
				if (apiResponse7.isSuccess() && apiResponse7.body != null) {
					gameUpdateFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((GameActivityUpdateResponse)apiResponse7.body).getErrorCode(), "000")) {
						gameUpdateFragment.showMessageWithAction(((GameActivityUpdateResponse)apiResponse7.body).getMessage(), new ParticipationClickListener(apiResponse7, triple, gameUpdateFragment, 1));
						return;
					}
					gameUpdateFragment.showMessage(((GameActivityUpdateResponse)apiResponse7.body).getErrorMessage());
					return;
				}
				else {
					gameUpdateFragment.hideLoading();
					gameUpdateFragment.showMessage(apiResponse7.errorMessage);
					return;
				}
			}
			// The payload may be null. The status fields are copied only when it is non-null, and
			// the adapter call still receives the value as it is.
			case 8:
			{
				final app.activity.observer.PlayGamesFragment2 activityFragment = (app.activity.observer.PlayGamesFragment2)this.owner;
				final LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList)this.payload;
				final ApiResponse apiResponse8 = (ApiResponse)o;
				if (apiResponse8.loading) {
					activityFragment.showLoading();
					return;
				}
				if (apiResponse8.isSuccess() && apiResponse8.body != null) {
					activityFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((GameActivityUpdateResponse)apiResponse8.body).getErrorCode(), "000")) {
						if (loginDayActivityInfoList != null) {
							// TextUtils.isEmpty treats null and "" alike. When the body's status
							// is empty, the payload keeps its previous value.
							if (!TextUtils.isEmpty(((GameActivityUpdateResponse)apiResponse8.body).getParticipationStatus())) {
								loginDayActivityInfoList.setUserParticipationStatus(((GameActivityUpdateResponse)apiResponse8.body).getParticipationStatus());
							}
							if (!TextUtils.isEmpty(((GameActivityUpdateResponse)apiResponse8.body).getActivityTagStatus())) {
								loginDayActivityInfoList.setActivityTag(((GameActivityUpdateResponse)apiResponse8.body).getActivityTagStatus());
							}
						}
						// The adapter may not exist yet, so addItem is called only when
						// playAdapter is non-null.
						final LoginDayActivityAdapter adapter2 = activityFragment.playAdapter;
						if (adapter2 != null) {
							adapter2.addItem(loginDayActivityInfoList);
						}
						return;
					}
					activityFragment.hideLoading();
					activityFragment.showMessage(((GameActivityUpdateResponse)apiResponse8.body).getErrorMessage());
					return;
				}
				else {
					activityFragment.hideLoading();
					activityFragment.showMessage(apiResponse8.errorMessage);
					final String errorMessage2 = apiResponse8.errorMessage;
					if (errorMessage2 != null) {
						final String hostMessage = activityFragment.getString(R.string.unable_to_connect_host_message);
						// This branch checks three host-connection strings (the base message, 1
						// and 3), while the other reporting branches check only 1 and 3. It
						// reports under "ignoreGame".
						if (errorMessage2.contains(hostMessage) || apiResponse8.errorMessage.contains(activityFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse8.errorMessage.contains(activityFragment.getString(R.string.unable_to_connect_host_message3))) {
							final Context hostContext4 = activityFragment.hostContext;
							if (hostContext4 != null) {
								((DashboardActivity)hostContext4).reportError("ignoreGame", String.valueOf(apiResponse8.code));
							}
						}
					}
					return;
				}
			}
			// The payload Triple's first element is the selected LoginDayActivityInfoList. The
			// number of groups in the response decides the next step: with none, the detail opens
			// with the fragment's own play group; with one, the detail opens with a group built
			// from it; with several, the user is asked to pick one.
			case 9:
			{
				final PlayGamesFragment3 playGroupGamesFragment = (PlayGamesFragment3)this.owner;
				final Triple triple2 = (Triple)this.payload;
				final ApiResponse apiResponse9 = (ApiResponse)o;
				if (apiResponse9.loading) {
					playGroupGamesFragment.showLoading();
					return;
				}
				if (apiResponse9.isSuccess() && apiResponse9.body != null) {
					playGroupGamesFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((GetActivityGroupsResponse)apiResponse9.body).getErrorCode(), "000")) {
						if (((GetActivityGroupsResponse)apiResponse9.body).getActivityGroupList() != null && !((GetActivityGroupsResponse)apiResponse9.body).getActivityGroupList().isEmpty()) {
							// With exactly one group, a new PlayGroup is built from it instead of
							// reusing the fragment's current one.
							if (((GetActivityGroupsResponse)apiResponse9.body).getActivityGroupList().size() == 1) {
								final ActivityGroupList activityGroupList = (ActivityGroupList)((GetActivityGroupsResponse)apiResponse9.body).getActivityGroupList().get(0);
								final PlayGroup playGroup = new PlayGroup();
								String playGroupId;
								// A group id of "0" is stored as "AAA". For example, "0" gives the
								// id "AAA", while "17" keeps the id "17".
								if (kotlin.jvm.internal.Intrinsics.areEqual("0", activityGroupList.getGroupId())) {
									playGroupId = "AAA";
								}
								else {
									playGroupId = activityGroupList.getGroupId();
								}
								playGroup.setPlayGroupId(playGroupId);
								// The response id is written onto the selected activity only when
								// it is non-empty. This happens before openActivityDetail receives
								// that activity.
								if (!TextUtils.isEmpty(activityGroupList.getActivityGameResponseId())) {
									final Object first = triple2.first;
									((LoginDayActivityInfoList)first).setActivityGameResponseId(activityGroupList.getActivityGameResponseId());
								}
								// When the group id is empty or "0", the name and dummy flag come
								// from the fragment's current playGroup, which must then be
								// non-null. For example, "17" takes the group's own name and sets
								// the dummy flag to false.
								if (!TextUtils.isEmpty(activityGroupList.getGroupId()) && !kotlin.jvm.internal.Intrinsics.areEqual(activityGroupList.getGroupId(), "0")) {
									playGroup.setPlayGroupName(activityGroupList.getGroupName());
									playGroup.setDummyGroup(false);
								}
								else {
									final PlayGroup playGroup2 = playGroupGamesFragment.playGroup;
									playGroup.setPlayGroupName(playGroup2.getPlayGroupName());
									final PlayGroup playGroup3 = playGroupGamesFragment.playGroup;
									playGroup.setDummyGroup(playGroup3.isDummyGroup());
								}
								final Object first2 = triple2.first;
								playGroupGamesFragment.openActivityDetail((LoginDayActivityInfoList)first2, playGroup);
								return;
							}
							// With two or more groups, the list goes to the selection dialog
							// together with an ActionCallback that holds the selected activity and
							// the fragment. requireActivity throws if the fragment is no longer
							// attached.
							final List<ActivityGroupList> list2 = ((GetActivityGroupsResponse)apiResponse9.body).getActivityGroupList();
							final Object first4 = triple2.first;
							final LoginDayActivityInfoList selectedActivity = (LoginDayActivityInfoList)first4;
							final SelectPrivacyDialogFragment2 dialog = SelectPrivacyDialogFragment2.newInstance(list2, new ActionCallback(selectedActivity, playGroupGamesFragment, 0));
							dialog.show(playGroupGamesFragment.requireActivity().getSupportFragmentManager(), "SelectPlayGroupDialogFragment");
							return;
						}
						// Reached when the group list is null or empty. The activity opens with
						// the play group the fragment returns from getPlayGroup.
						final Object first3 = triple2.first;
						playGroupGamesFragment.openActivityDetail((LoginDayActivityInfoList)first3, playGroupGamesFragment.getPlayGroup());
						return;
					}
					else {
						playGroupGamesFragment.showMessage(((GetActivityGroupsResponse)apiResponse9.body).getErrorMessage());
					}
				}
				else {
					playGroupGamesFragment.hideLoading();
					playGroupGamesFragment.showMessage(apiResponse9.errorMessage);
				}
				return;
			}
			// This branch has no loading check, so each emission is judged only by isSuccess and
			// the body. The payload String is passed on as the second argument of the follow-up
			// fetch.
			case 10:
			{
				final OneToManyQuestionDetailsFragment oneToManyQuestionDetailsFragment = (OneToManyQuestionDetailsFragment)this.owner;
				final String s3 = (String)this.payload;
				final ApiResponse<GetOneToManyGameActivityResResponse> apiResponse10 = (ApiResponse<GetOneToManyGameActivityResResponse>)o;
				if (apiResponse10.isSuccess() && apiResponse10.body != null) {
					oneToManyQuestionDetailsFragment.hideLoading();
					if (((GetOneToManyGameActivityResResponse)apiResponse10.body).getErrorCode().equalsIgnoreCase("000")) {
						// Adds the returned game ids to participantIds only when the list is
						// non-null and non-empty, before the responses are fetched.
						if (((GetOneToManyGameActivityResResponse)apiResponse10.body).getGameIdList() != null && !((GetOneToManyGameActivityResResponse)apiResponse10.body).getGameIdList().isEmpty()) {
							oneToManyQuestionDetailsFragment.participantIds.addAll(((GetOneToManyGameActivityResResponse)apiResponse10.body).getGameIdList());
						}
						((GameResponseViewModel2)oneToManyQuestionDetailsFragment.viewModel).fetchResponses(oneToManyQuestionDetailsFragment.activityInfo.getActivityId(), s3).observe(oneToManyQuestionDetailsFragment.getViewLifecycleOwner(), new GameResponseObserver(oneToManyQuestionDetailsFragment, 1));
						return;
					}
					oneToManyQuestionDetailsFragment.showMessage(((GetOneToManyGameActivityResResponse)apiResponse10.body).getErrorMessage());
					return;
				}
				else {
					oneToManyQuestionDetailsFragment.hideLoading();
					oneToManyQuestionDetailsFragment.showMessage(apiResponse10.errorMessage);
					return;
				}
			}
			// Hands every emission, loading ones included, to handleUpdateResponse together with
			// the payload item. The fragment does all of the UI work.
			case 11:
			{
				final OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment = (OneToOneQuestionDetailsFragment)this.owner;
				final ActivityGameOneToOneResList activityGameOneToOneResList = (ActivityGameOneToOneResList)this.payload;
				final ApiResponse apiResponse11 = (ApiResponse)o;
				oneToOneQuestionDetailsFragment.handleUpdateResponse(apiResponse11, activityGameOneToOneResList);
				return;
			}
			// The payload is the activity the request concerned. It is added to the adapter only
			// for a "000" response whose message is null or empty.
			case 12:
			{
				final PlayGamesFragment playGamesFragment4 = (PlayGamesFragment)this.owner;
				final LoginDayActivityInfoList loginDayActivityInfoList2 = (LoginDayActivityInfoList)this.payload;
				final ApiResponse<EditQuestionResponse> apiResponse12 = (ApiResponse<EditQuestionResponse>)o;
				if (apiResponse12.loading) {
					playGamesFragment4.showLoading();
					return;
				}
				if (apiResponse12.isSuccess() && apiResponse12.body != null) {
					playGamesFragment4.hideLoading();
					// equalsIgnoreCase is called on the error code, so a null code throws here
					// rather than falling to the error message.
					if (((EditQuestionResponse)apiResponse12.body).getErrorCode().equalsIgnoreCase("000")) {
						// A non-empty message is shown and the method returns, so the adapter is
						// not touched in that case.
						if (((EditQuestionResponse)apiResponse12.body).getMessage() != null && !((EditQuestionResponse)apiResponse12.body).getMessage().equalsIgnoreCase("")) {
							playGamesFragment4.showMessage(((EditQuestionResponse)apiResponse12.body).getMessage());
							return;
						}
						final LoginDayActivityAdapter adapter3 = playGamesFragment4.adapter;
						if (adapter3 != null) {
							adapter3.addItem(loginDayActivityInfoList2);
						}
						return;
					}
					else {
						playGamesFragment4.showMessage(((EditQuestionResponse)apiResponse12.body).getErrorMessage());
					}
					return;
				}
				else {
					playGamesFragment4.hideLoading();
					playGamesFragment4.showMessage(apiResponse12.errorMessage);
					final String errorMessage3 = apiResponse12.errorMessage;
					if (errorMessage3 != null) {
						// Reports under "deleteQuestion" when the error text contains
						// host-connection message 1 or 3 and a host context exists.
						if (errorMessage3.contains(playGamesFragment4.getString(R.string.unable_to_connect_host_message1)) || apiResponse12.errorMessage.contains(playGamesFragment4.getString(R.string.unable_to_connect_host_message3))) {
							final Context hostContext5 = playGamesFragment4.hostContext;
							if (hostContext5 != null) {
								((DashboardActivity)hostContext5).reportError("deleteQuestion", String.valueOf(apiResponse12.code));
							}
						}
					}
					return;
				}
			}
			// Hands every emission to handleActionResponse with the payload feed and the fixed
			// action name "reportAbuse".
			case 13:
			{
				final TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment)this.owner;
				final FeedsList feedsList = (FeedsList)this.payload;
				final ApiResponse apiResponse13 = (ApiResponse)o;
				taskMessageQuestionDetailsFragment.handleActionResponse(apiResponse13, feedsList, "reportAbuse");
				return;
			}
			// Loading emissions are ignored entirely here, and the success path never calls
			// showLoading or hideLoading.
			case 14:
			{
				final ConversationDetailsFragment conversationDetailsFragment = (ConversationDetailsFragment)this.owner;
				final Message message = (Message)this.payload;
				final ApiResponse apiResponse14 = (ApiResponse)o;
				if (apiResponse14.loading) {
					return;
				}
				if (apiResponse14.isSuccess() && apiResponse14.body != null) {
					if (kotlin.jvm.internal.Intrinsics.areEqual(((DeletedMessageResponse)apiResponse14.body).getErrorCode(), "000")) {
						// The payload message is updated in place first: it gets the
						// deleted-message text from the body and status "2". It is then removed
						// from the adapter by the position indexOf finds for it.
						message.setMessageText(((DeletedMessageResponse)apiResponse14.body).getDeletedMessage());
						message.setStatus("2");
						final MessageAdapter adapter4 = conversationDetailsFragment.adapter;
						final List<Message> messages = adapter4.messages;
						// Removal is attempted only when the adapter's message list is non-null
						// and non-empty.
						if (messages != null && !messages.isEmpty()) {
							final List<Message> messages2 = adapter4.messages;
							adapter4.removeItem(messages2.indexOf(message));
						}
						// Refreshes the whole list only while the fragment is visible.
						if (conversationDetailsFragment.adapter != null && conversationDetailsFragment.isVisible()) {
							final RecyclerView.Adapter adapter6 = conversationDetailsFragment.adapter;
							adapter6.notifyDataSetChanged();
						}
						final ViewDataBinding binding = conversationDetailsFragment.binding;
						// Duration 0 is Snackbar.LENGTH_LONG.
						final Snackbar snackbar = Snackbar.make(((ChatBaseBinding)binding).getRoot(), "Message Deleted", 0);
						snackbar.show();
						return;
					}
					// A server-side error code is shown under the network-error title, the same as
					// a transport failure.
					conversationDetailsFragment.showTitledMessage(conversationDetailsFragment.getString(R.string.label_network_error), ((DeletedMessageResponse)apiResponse14.body).getErrorMessage());
					return;
				}
				else {
					conversationDetailsFragment.hideLoading();
					conversationDetailsFragment.showTitledMessage(conversationDetailsFragment.getString(R.string.label_network_error), apiResponse14.errorMessage);
					final String errorMessage4 = apiResponse14.errorMessage;
					if (errorMessage4 != null && (errorMessage4.contains(conversationDetailsFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse14.errorMessage.contains(conversationDetailsFragment.getString(R.string.unable_to_connect_host_message3)))) {
						final Context hostContext6 = conversationDetailsFragment.hostContext;
						if (hostContext6 != null) {
							((DashboardActivity)hostContext6).reportError("deleteUserMessage", String.valueOf(apiResponse14.code));
						}
					}
					return;
				}
			}
			// Hands every emission to onPostActionResponse with the payload feed and the fixed
			// action name "deletePosts".
			case 15:
			{
				final NotificationPostMessageDetailsFragment notificationPostMessageDetailsFragment = (NotificationPostMessageDetailsFragment)this.owner;
				final FeedsList feedsList2 = (FeedsList)this.payload;
				final ApiResponse apiResponse15 = (ApiResponse)o;
				notificationPostMessageDetailsFragment.onPostActionResponse(apiResponse15, feedsList2, "deletePosts");
				return;
			}
			case 16:
			{
				final NotificationsFragment notificationsFragment = (NotificationsFragment)this.owner;
				final GetUserProfileFeeds getUserProfileFeeds = (GetUserProfileFeeds)this.payload;
				final ApiResponse<GetActivityInfoForNotificataion> apiResponse16 = (ApiResponse<GetActivityInfoForNotificataion>)o;
				// Checks the body and the "000" code first, without regard to loading or
				// isSuccess. Any emission that carries such a body leads to navigation or the
				// not-found notice.
				if (apiResponse16.body != null && kotlin.jvm.internal.Intrinsics.areEqual(((GetActivityInfoForNotificataion)apiResponse16.body).getErrorCode(), "000")) {
					final GetActivityInfoForNotificataion getActivityInfoForNotificataion = (GetActivityInfoForNotificataion)apiResponse16.body;
					if (getActivityInfoForNotificataion.getLoginDayActivityInfoList() != null && !getActivityInfoForNotificataion.getLoginDayActivityInfoList().isEmpty()) {
						// Only the first activity in the list is used. It travels with the payload
						// feed to the message-details destination.
						final LoginDayActivityInfoList loginDayActivityInfoList3 = (LoginDayActivityInfoList)getActivityInfoForNotificataion.getLoginDayActivityInfoList().get(0);
						notificationsFragment.navController.navigate(new ActionNavNotificationsToNavNotificationsMessageDetails(getUserProfileFeeds, loginDayActivityInfoList3));
						return;
					}
					// Duration -1 is Snackbar.LENGTH_SHORT. This runs when the "000" body has a
					// null or empty activity list.
					Snackbar.make(notificationsFragment.requireView(), "Activity does not found, it is either deleted or expired", -1).show();
					return;
				}
				else if (!apiResponse16.loading) {
					if (apiResponse16.body != null) {
						notificationsFragment.showTitledMessage(notificationsFragment.getString(R.string.label_network_error), ((GetActivityInfoForNotificataion)apiResponse16.body).getErrorMessage());
					}
					final String errorMessage6 = apiResponse16.errorMessage;
					if (errorMessage6 != null) {
						final String hostMessage1 = notificationsFragment.getString(R.string.unable_to_connect_host_message1);
						// Reports under "getActivityInfoForNotificataion" when the transport error
						// contains host-connection message 1 or 3 and a host context exists.
						if (errorMessage6.contains(hostMessage1) || apiResponse16.errorMessage.contains(notificationsFragment.getString(R.string.unable_to_connect_host_message3))) {
							final Context hostContext7 = notificationsFragment.hostContext;
							if (hostContext7 != null) {
								((DashboardActivity)hostContext7).reportError("getActivityInfoForNotificataion", String.valueOf(apiResponse16.code));
							}
						}
						return;
					}
				}
				return;
			}
			// On a "000" code, the payload user's status is set to "Add as Friend" and refreshUser
			// redraws it. The code is compared with equalsIgnoreCase, so a null code throws.
			case 17:
			{
				final FriendOfFriendSearchFragment friendOfFriendSearchFragment = (FriendOfFriendSearchFragment)this.owner;
				final UserList userList = (UserList)this.payload;
				final ApiResponse apiResponse17 = (ApiResponse)o;
				if (apiResponse17.loading) {
					friendOfFriendSearchFragment.showLoading();
					return;
				}
				if (apiResponse17.isSuccess() && apiResponse17.body != null) {
					friendOfFriendSearchFragment.hideLoading();
					if (((UserActionStandardResponse)apiResponse17.body).getErrorCode().equalsIgnoreCase("000")) {
						userList.setStatus("Add as Friend");
						friendOfFriendSearchFragment.refreshUser(userList);
						return;
					}
					friendOfFriendSearchFragment.showTitledMessage(friendOfFriendSearchFragment.getString(R.string.label_network_error), ((UserActionStandardResponse)apiResponse17.body).getErrorMessage());
					return;
				}
				else {
					friendOfFriendSearchFragment.hideLoading();
					friendOfFriendSearchFragment.showTitledMessage(friendOfFriendSearchFragment.getString(R.string.label_network_error), apiResponse17.errorMessage);
					return;
				}
			}
			// Same outcome as the friend-of-friend branch, except the code is compared with
			// null-safe areEqual. The user is redrawn through updateUserItem.
			case 18:
			{
				final PeopleSearchFragment peopleSearchFragment = (PeopleSearchFragment)this.owner;
				final UserList userList2 = (UserList)this.payload;
				final ApiResponse<UserActionStandardResponse> apiResponse18 = (ApiResponse<UserActionStandardResponse>)o;
				if (apiResponse18.loading) {
					peopleSearchFragment.showLoading();
					return;
				}
				if (apiResponse18.isSuccess() && apiResponse18.body != null) {
					peopleSearchFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((UserActionStandardResponse)apiResponse18.body).getErrorCode(), "000")) {
						userList2.setStatus("Add as Friend");
						peopleSearchFragment.updateUserItem(userList2);
						return;
					}
					peopleSearchFragment.showTitledMessage(peopleSearchFragment.getString(R.string.label_network_error), ((UserActionStandardResponse)apiResponse18.body).getErrorMessage());
					return;
				}
				else {
					peopleSearchFragment.hideLoading();
					peopleSearchFragment.showTitledMessage(peopleSearchFragment.getString(R.string.label_network_error), apiResponse18.errorMessage);
					return;
				}
			}
			// The Pair's second element is the UserList to update, and its first element is not
			// read here.
			case 19:
			{
				final PeopleSearchFragment peopleSearchFragment2 = (PeopleSearchFragment)this.owner;
				final Pair pair = (Pair)this.payload;
				final ApiResponse<UserActionStandardResponse> apiResponse19 = (ApiResponse<UserActionStandardResponse>)o;
				if (apiResponse19.loading) {
					peopleSearchFragment2.showLoading();
					return;
				}
				if (apiResponse19.isSuccess() && apiResponse19.body != null) {
					peopleSearchFragment2.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((UserActionStandardResponse)apiResponse19.body).getErrorCode(), "000")) {
						((UserList)pair.second).setStatus("Friend Request Sent");
						final Object second2 = pair.second;
						peopleSearchFragment2.updateUserItem((UserList)second2);
						return;
					}
					peopleSearchFragment2.showTitledMessage(peopleSearchFragment2.getString(R.string.label_network_error), ((UserActionStandardResponse)apiResponse19.body).getErrorMessage());
					return;
				}
				else {
					peopleSearchFragment2.hideLoading();
					peopleSearchFragment2.showTitledMessage(peopleSearchFragment2.getString(R.string.label_network_error), apiResponse19.errorMessage);
					return;
				}
			}
			// The default branch handles every kind outside 0 to 19. It expects the owner to be a
			// ProfileSettingsFragment and the payload to be an AlertDialog.
			default:
			{
				final ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment)this.owner;
				final Dialog alertDialog = (AlertDialog)this.payload;
				final ApiResponse apiResponse20 = (ApiResponse)o;
				if (apiResponse20.loading) {
					profileSettingsFragment.showLoading();
					return;
				}
				if (apiResponse20.isSuccess() && apiResponse20.body != null) {
					profileSettingsFragment.hideLoading();
					if (kotlin.jvm.internal.Intrinsics.areEqual(((LoginResponse)apiResponse20.body).getErrorCode(), "000")) {
						// The dialog is dismissed only on a "000" code. On every other outcome it
						// stays open while the message is shown.
						alertDialog.dismiss();
						final ViewDataBinding binding2 = profileSettingsFragment.binding;
						// Duration 0 is Snackbar.LENGTH_LONG, shown on the root of the fragment's
						// CoverProfileBinding.
						final Snackbar snackbar2 = Snackbar.make(((CoverProfileBinding)binding2).getRoot(), "Password has been successfully changed.", 0);
						snackbar2.show();
						return;
					}
					profileSettingsFragment.showMessage(((LoginResponse)apiResponse20.body).getErrorMessage());
					return;
				}
				else {
					profileSettingsFragment.hideLoading();
					profileSettingsFragment.showMessage(apiResponse20.errorMessage);
					final String errorMessage5 = apiResponse20.errorMessage;
					if (errorMessage5 != null) {
						// Reports under "validatePassword" when the error text contains
						// host-connection message 1 or 3 and a host context exists.
						if (errorMessage5.contains(profileSettingsFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse20.errorMessage.contains(profileSettingsFragment.getString(R.string.unable_to_connect_host_message3))) {
							final Context hostContext8 = profileSettingsFragment.hostContext;
							if (hostContext8 != null) {
								((DashboardActivity)hostContext8).reportError("validatePassword", String.valueOf(apiResponse20.code));
							}
						}
					}
					return;
				}
			}
		}
	}
}
