/*
 * Turns the LiveData emissions of many different API calls into screen-specific UI updates, all
 * from one Observer class. Each instance holds the fragment that started the call, a payload for
 * that call and a case number. onChanged casts all three to the types that case expects and reacts
 * to each emission in turn. Most cases share one shape: a loading emission shows progress; a
 * successful emission with a body hides progress and then applies the result or shows the body's
 * error message; any other emission hides progress and shows the transport error. Several cases
 * also report connection failures to the hosting DashboardActivity.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.activity.observer.ActivityFragment;
import app.games.dashboard.CreateQuestionFragment;
import app.games.dashboard.PlayGamesFragment2;
import app.games.ui.SelectPrivacyDialogFragment2;
import app.survey.nav.NavAnonymousSurveyToStatisticsSurveyAction;
import audio.model.AudioListResponse;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.AnonymousSurveyUpdateResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetActivityGroupsResponse;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.GroupMember;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.SetUserReferenceResponse;
import com.zenrevel.android.activity.models.SignUpRequest;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.SurveyCOList;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.survey.fragments.AnonymousSurveyFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;
import com.zenrevel.android.activity.ui.utils.Triple;
import directions.LoginDirections;
import survey.viewmodel.SurveyViewModel;
import uploader.CallbackAdapter;
import util.StringUtils;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

// Observes API responses for several screens; caseId selects which screen's handling runs.
public final class ApiResponseObserver implements Observer<Object> {
    /**
     * Chooses the branch in onChanged. Values 0 to 16 have their own case, and any other value
     * falls to the default, which handles an anonymous survey update. The value must match the
     * actual types of owner and data, or the casts in onChanged throw ClassCastException.
     */
    public final int caseId;
    /**
     * The fragment whose views, adapters and helpers each case updates; it is cast to a different
     * concrete fragment class in each case.
     */
    public final Fragment owner;
    /**
     * Context captured for the call, such as the liked Song, the chosen Action, a Triple holding
     * the activity item, the social profile JSONObject or a list row View. Its type depends on
     * caseId.
     */
    public final Object data;

    /**
     * Stores the three values without checking them; whether id, owner and data belong together is
     * only tested later, when onChanged casts them.
     */
    public ApiResponseObserver(Fragment owner, Object data, int id) {
        caseId = id;
        this.owner = owner;
        this.data = data;
    }


    /**
     * The casts to parameterised ApiResponse types cannot be checked at runtime because of type
     * erasure, so a mismatched body type only fails where a body getter's result is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object apiResponseObject) {
        // Runs once per emission, so loading emissions and final emissions arrive as separate
        // calls and the same case runs again for each.
        switch (caseId) {
            case 0: {
                // Audio search or filter results; data is the service name string that tells which
                // request produced this response.
                AudioSearchFragment audioFilterFragment = (AudioSearchFragment) owner;
                String service = (String) data;
                ApiResponse<AudioListResponse> apiResponse = (ApiResponse<AudioListResponse>) apiResponseObject;
                // A loading emission only shows progress; no other field of the response is read.
                if (apiResponse.loading) {
                    audioFilterFragment.showProgress();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    // Clears the paging flag, hides progress and stops the pull-to-refresh spinner
                    // before the error code is checked, so both the result path and the body-error
                    // path leave the list idle.
                    audioFilterFragment.isLoadingMore = false;
                    audioFilterFragment.hideProgress();
                    audioFilterFragment.binding.refreshLayout.setRefreshing(false);
                    // Only an error code equal to "000" takes the result; any other code shows the
                    // body's error message and skips handleAudioResponse.
                    if (StringUtils.equals(apiResponse.body.getErrorCode(), "000")) {
                        // Only the getAudioInfo service reads the server message and the audio
                        // limit and view settings; other services go straight to
                        // handleAudioResponse.
                        if (Objects.equals(service, "getAudioInfo")) {
                            // A null or empty message shows no alert and leaves messageShown
                            // unchanged.
                            if (apiResponse.body.getMessage() != null) {
                                if (apiResponse.body.getMessage().length() > 0) {
                                    audioFilterFragment.messageShown = true;
                                    audioFilterFragment.showAlert(apiResponse.body.getMessage());
                                }
                            }
                            // Both settings are written to preferences under fixed keys each time
                            // getAudioInfo answers, overwriting earlier values.
                            audioFilterFragment.getPreferenceHelper().put("KEY_AUDIO_LIMIT", apiResponse.body.getAudioLimit());
                            audioFilterFragment.getPreferenceHelper().put("KEY_AUDIO_VIEW", apiResponse.body.getAudioView());
                        }
                        // Runs for every service after the getAudioInfo-only steps, passing the
                        // whole response, false and the service name to the fragment.
                        audioFilterFragment.handleAudioResponse(apiResponse, false, service);
                    } else {
                        audioFilterFragment.showAlert(apiResponse.body.getErrorMessage());
                    }
                } else {
                    // A failed call or an empty body resets the same loading state as the result
                    // path and shows the transport error message.
                    audioFilterFragment.isLoadingMore = false;
                    audioFilterFragment.hideProgress();
                    audioFilterFragment.binding.refreshLayout.setRefreshing(false);
                    audioFilterFragment.showAlert(apiResponse.errorMessage);
                }
                break;
            }
            case 1: {
                // A like on a previous audio game; data is the Song that was liked.
                AudioGamesPreviousListFragment audioGamesPreviousListFragment = (AudioGamesPreviousListFragment) owner;
                Song audioResponse = (Song) data;
                ApiResponse<StandardResponse> apiResponse1 = (ApiResponse<StandardResponse>) apiResponseObject;
                if (apiResponse1.loading) {
                    audioGamesPreviousListFragment.showProgress();
                } else if (apiResponse1.isSuccess() && apiResponse1.body != null) {
                    // Progress is hidden before the code check so both outcomes leave the screen
                    // idle.
                    audioGamesPreviousListFragment.hideProgress();
                    if (StringUtils.equals(apiResponse1.body.getErrorCode(), "000")) {
                        // Adds one to the like count, which is kept as a string, so "7" becomes
                        // "8". The count changes only after the server accepts the like.
                        // Integer.parseInt throws NumberFormatException on a null or non-numeric
                        // count.
                        audioResponse.numberOfLike = String.valueOf(Integer.parseInt(audioResponse.numberOfLike) + 1);
                        // The adapter receives the same Song instance that was just changed, so it
                        // can redraw with the new count.
                        audioGamesPreviousListFragment.adapter.updateItem(audioResponse);
                    } else {
                        audioGamesPreviousListFragment.showAlert(apiResponse1.body.getErrorMessage());
                    }
                } else {
                    audioGamesPreviousListFragment.hideProgress();
                    audioGamesPreviousListFragment.showAlert(apiResponse1.errorMessage);
                }
                break;
            }
            case 2: {
                // The same like handling as case 1, applied to the trending vocals list and its
                // adapter.
                TrendingVocalsFragment trendingVocalsFragment = (TrendingVocalsFragment) owner;
                Song audioResponse1 = (Song) data;
                ApiResponse<StandardResponse> apiResponse2 = (ApiResponse<StandardResponse>) apiResponseObject;
                if (apiResponse2.loading) {
                    trendingVocalsFragment.showProgress();
                } else if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    trendingVocalsFragment.hideProgress();
                    if (StringUtils.equals(apiResponse2.body.getErrorCode(), "000")) {
                        audioResponse1.numberOfLike = String.valueOf(Integer.parseInt(audioResponse1.numberOfLike) + 1);
                        trendingVocalsFragment.adapter.updateItem(audioResponse1);
                    } else {
                        trendingVocalsFragment.showAlert(apiResponse2.body.getErrorMessage());
                    }
                } else {
                    trendingVocalsFragment.hideProgress();
                    trendingVocalsFragment.showAlert(apiResponse2.errorMessage);
                }
                break;
            }
            case 3: {
                // Group deletion from the bottom sheet; data is the Action the user chose.
                ActionBottomDialogFragment actionBottomDialogFragment = (ActionBottomDialogFragment) owner;
                Action item2 = (Action) data;
                ApiResponse<GetAllGroupsResponse> apiResponse3 = (ApiResponse<GetAllGroupsResponse>) apiResponseObject;
                if (apiResponse3.loading) {
                    actionBottomDialogFragment.showProgress();
                } else if (apiResponse3.isSuccess() && apiResponse3.body != null) {
                    actionBottomDialogFragment.hideProgress();
                    // equalsIgnoreCase is called on the returned code itself, so a body with a
                    // null error code throws NullPointerException here.
                    if (apiResponse3.body.getErrorCode().equalsIgnoreCase("000")) {
                        // The action is posted and the sheet dismissed only on this path, so the
                        // sheet stays open when the server rejects the request or the call fails.
                        actionBottomDialogFragment.postActionAndDismiss(item2);
                    } else {
                        actionBottomDialogFragment.showAlert(apiResponse3.body.getErrorMessage());
                    }
                } else {
                    actionBottomDialogFragment.hideProgress();
                    actionBottomDialogFragment.showAlert(apiResponse3.errorMessage);
                    // Connection failures are detected by searching the error text for two string
                    // resources. When either matches, the dashboard is told the operation name
                    // "deleteGroup" and the response code as a string.
                    if (apiResponse3.errorMessage != null && (apiResponse3.errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse3.errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        // hostContext is checked for null and then cast to DashboardActivity; a
                        // host of any other type would throw ClassCastException.
                        if (actionBottomDialogFragment.hostContext != null) {
                            ((DashboardActivity) actionBottomDialogFragment.hostContext).onConnectionError("deleteGroup", String.valueOf(apiResponse3.code));
                        }
                    }
                }
                break;
            }
            case 4: {
                // Fetches the groups an activity can be played in; data is a Triple whose first
                // element is the LoginDayActivityInfoList being opened.
                PlayGamesFragment2 playGamesFragment = (PlayGamesFragment2) owner;
                Triple triple = (Triple) data;
                ApiResponse<GetActivityGroupsResponse> apiResponse = (ApiResponse<GetActivityGroupsResponse>) apiResponseObject;
                if (apiResponse.loading) {
                    playGamesFragment.showProgress();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    playGamesFragment.hideProgress();
                    if (StringUtils.equals(apiResponse.body.getErrorCode(), "000")) {
                        // Three outcomes follow. A null or empty list lets the fragment resolve
                        // its own group, exactly one group opens the activity directly, and more
                        // than one opens a dialog to choose.
                        if (apiResponse.body.getActivityGroupList() != null && !apiResponse.body.getActivityGroupList().isEmpty()) {
                            if (apiResponse.body.getActivityGroupList().size() == 1) {
                                ActivityGroupList activityGroupList = apiResponse.body.getActivityGroupList().get(0);
                                PlayGroup playGroup = new PlayGroup();
                                // A group id of "0" becomes the id "AAA"; any other id, including
                                // an empty one, is copied unchanged.
                                playGroup.setPlayGroupId(StringUtils.equals("0", activityGroupList.getGroupId()) ? "AAA" : activityGroupList.getGroupId());
                                // The response id is copied onto the activity item only when it is
                                // non-empty, so a missing value leaves the item's existing id in
                                // place.
                                if (!TextUtils.isEmpty(activityGroupList.getActivityGameResponseId()))
                                    ((LoginDayActivityInfoList) triple.first).setActivityGameResponseId(activityGroupList.getActivityGameResponseId());

                                // For an empty or "0" id, the name and dummy flag come from the
                                // fragment's current playGroup; otherwise the server's group name
                                // is used and the group is not a dummy. Example: id "0" yields id
                                // "AAA" with the fragment's name, while id "" keeps the empty id
                                // but also takes the fragment's name.
                                if (TextUtils.isEmpty(activityGroupList.getGroupId()) || StringUtils.equals(activityGroupList.getGroupId(), "0")) {
                                    playGroup.setPlayGroupName(playGamesFragment.playGroup.getPlayGroupName());
                                    playGroup.setDummyGroup(playGamesFragment.playGroup.isDummyGroup());
                                } else {
                                    playGroup.setPlayGroupName(activityGroupList.getGroupName());
                                    playGroup.setDummyGroup(false);
                                }
                                playGamesFragment.navigateToActivity((LoginDayActivityInfoList) triple.first, playGroup);
                            } else {
                                // The dialog receives every returned group, together with a
                                // CallbackAdapter holding the activity item, this fragment and the
                                // number 0.
                                SelectPrivacyDialogFragment2 selectPlayGroupDialog = SelectPrivacyDialogFragment2.newInstance(apiResponse.body.getActivityGroupList(), new CallbackAdapter((LoginDayActivityInfoList) triple.first, playGamesFragment, 0));
                                selectPlayGroupDialog.show(playGamesFragment.requireActivity().getSupportFragmentManager(), "SelectPlayGroupDialogFragment");
                            }
                        } else {
                            // A missing or empty list falls back to whatever group
                            // resolvePlayGroup returns.
                            playGamesFragment.navigateToActivity((LoginDayActivityInfoList) triple.first, playGamesFragment.resolvePlayGroup());
                        }
                    } else {
                        playGamesFragment.showAlert(apiResponse.body.getErrorMessage());
                    }
                } else {
                    playGamesFragment.hideProgress();
                    playGamesFragment.showAlert(apiResponse.errorMessage);
                }
                break;
            }
            case 5: {
                // Patches one activity item after a game action on the question screen; data is
                // the item that is updated in place.
                CreateQuestionFragment createQuestionFragment = (CreateQuestionFragment) owner;
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) data;
                ApiResponse<GameActivityUpdateResponse> apiResponse4 = (ApiResponse<GameActivityUpdateResponse>) apiResponseObject;
                if (apiResponse4.loading) {
                    createQuestionFragment.showProgress();
                } else if (apiResponse4.isSuccess() && apiResponse4.body != null) {
                    createQuestionFragment.hideProgress();
                    if (StringUtils.equals(apiResponse4.body.getErrorCode(), "000")) {
                        // Each status is copied only when it is non-empty, so a response that
                        // omits one leaves the item's current value unchanged.
                        if (!TextUtils.isEmpty(apiResponse4.body.getActivityTagStatus())) {
                            loginDayActivityInfoList.setActivityTag(apiResponse4.body.getActivityTagStatus());
                        }
                        if (!TextUtils.isEmpty(apiResponse4.body.getParticipationStatus())) {
                            loginDayActivityInfoList.setUserParticipationStatus(apiResponse4.body.getParticipationStatus());
                        }
                        // The row redraws with the updated item.
                        if (createQuestionFragment.adapter != null) {
                            createQuestionFragment.adapter.updateItem(loginDayActivityInfoList);
                        }
                    } else {
                        createQuestionFragment.showAlert(apiResponse4.body.getErrorMessage());
                    }
                } else {
                    createQuestionFragment.hideProgress();
                    createQuestionFragment.showAlert(apiResponse4.errorMessage);
                }
                break;
            }
            case 6: {
                // Ignore-game result for the other PlayGamesFragment2 class, written with its full
                // name to tell it apart from the imported one; data is the list item.
                app.activity.observer.PlayGamesFragment2 playGamesFragment2 = (app.activity.observer.PlayGamesFragment2) owner;
                LoginDayActivityInfoList item = (LoginDayActivityInfoList) data;
                ApiResponse<GameActivityUpdateResponse> apiResponse7 = (ApiResponse<GameActivityUpdateResponse>) apiResponseObject;
                if (apiResponse7.loading) {
                    playGamesFragment2.showProgress();
                } else if (apiResponse7.isSuccess() && apiResponse7.body != null) {
                    playGamesFragment2.hideProgress();
                    if (StringUtils.equals(apiResponse7.body.getErrorCode(), "000")) {
                        // Statuses are copied only onto a non-null item, and each only when it is
                        // non-empty.
                        if (item != null) {
                            if (!TextUtils.isEmpty(apiResponse7.body.getParticipationStatus())) {
                                item.setUserParticipationStatus(apiResponse7.body.getParticipationStatus());
                            }
                            if (!TextUtils.isEmpty(apiResponse7.body.getActivityTagStatus())) {
                                item.setActivityTag(apiResponse7.body.getActivityTagStatus());
                            }
                        }
                        if (playGamesFragment2.playAdapter != null) {
                            playGamesFragment2.playAdapter.updateItem(item);
                        }
                    } else {
                        playGamesFragment2.hideProgress();
                        playGamesFragment2.showAlert(apiResponse7.body.getErrorMessage());
                    }
                } else {
                    playGamesFragment2.hideProgress();
                    playGamesFragment2.showAlert(apiResponse7.errorMessage);
                    // This case matches three connection-error strings, one more than the other
                    // cases, before reporting "ignoreGame" to the dashboard.
                    if (apiResponse7.errorMessage != null && (apiResponse7.errorMessage.contains(playGamesFragment2.getString(R.string.unable_to_connect_host_message)) || apiResponse7.errorMessage.contains(playGamesFragment2.getString(R.string.unable_to_connect_host_message1)) || apiResponse7.errorMessage.contains(playGamesFragment2.getString(R.string.unable_to_connect_host_message3)))) {
                        if (playGamesFragment2.hostContext != null) {
                            ((DashboardActivity) playGamesFragment2.hostContext).onConnectionError("ignoreGame", String.valueOf(apiResponse7.code));
                        }
                    }
                }
                break;
            }
            case 7: {
                // Fetches a share link for an activity; data is the activity item, whose media
                // fields decide how it is shared.
                ActivityFragment activityFragment1 = (ActivityFragment) owner;
                LoginDayActivityInfoList infoList = (LoginDayActivityInfoList) data;
                ApiResponse<GetUserLinkInfoResponse> apiResponse5 = (ApiResponse<GetUserLinkInfoResponse>) apiResponseObject;
                if (apiResponse5.loading) {
                    activityFragment1.showProgress();
                } else if (apiResponse5.isSuccess() && apiResponse5.body != null) {
                    activityFragment1.hideProgress();
                    if (StringUtils.equals(apiResponse5.body.getErrorCode(), "000")) {
                        // The share type comes from the item, not the response. A question video
                        // gives "2"; otherwise a large image gives "1"; otherwise "-1" is sent
                        // with an empty image URL. An item with both a video and an image is
                        // shared as "2", and both media types pass the response's activity image
                        // URL.
                        if (!TextUtils.isEmpty(infoList.getQuestionVideoUrl())) {
                            activityFragment1.shareActivity(apiResponse5.body.getTitle(), apiResponse5.body.getShortLink(), apiResponse5.body.getActivityImageUrl(), "2");
                        } else if (!TextUtils.isEmpty(infoList.getActivityImageLargeUrl())) {
                            activityFragment1.shareActivity(apiResponse5.body.getTitle(), apiResponse5.body.getShortLink(), apiResponse5.body.getActivityImageUrl(), "1");
                        } else {
                            activityFragment1.shareActivity(apiResponse5.body.getTitle(), apiResponse5.body.getShortLink(), "", "-1");
                        }
                    } else {
                        activityFragment1.showAlert(apiResponse5.body.getErrorMessage());
                    }
                } else {
                    activityFragment1.hideProgress();
                    activityFragment1.showAlert(apiResponse5.errorMessage);
                    if (apiResponse5.errorMessage != null && (apiResponse5.errorMessage.contains(activityFragment1.getString(R.string.unable_to_connect_host_message1)) || apiResponse5.errorMessage.contains(activityFragment1.getString(R.string.unable_to_connect_host_message3)))) {
                        if (activityFragment1.hostContext != null) {
                            ((DashboardActivity) activityFragment1.hostContext).onConnectionError("getUserLinkInfo", String.valueOf(apiResponse5.code));
                        }
                    }
                }
                break;
            }
            case 8: {
                // Action result on a direct-to-one answer. Loading, result and error handling all
                // happen in handleActionResponse, which receives the raw ApiResponse and the
                // answer item.
                DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment = (DToOneQuestionDetailsFragment) owner;
                ActivityGameDirectToOneResList activityGameDirectToOneResList = (ActivityGameDirectToOneResList) data;
                ApiResponse apiResponse = (ApiResponse) apiResponseObject;
                dToOneQuestionDetailsFragment.handleActionResponse(apiResponse, activityGameDirectToOneResList);
                break;
            }
            case 9: {
                // Reports an inappropriate answer on the one-to-many screen; data is the reported
                // answer.
                OneToManyQuestionDetailsFragment oneToManyQuestionDetailsFragment = (OneToManyQuestionDetailsFragment) owner;
                ActivityGameOneToManyResList activityGameOneToManyResList = (ActivityGameOneToManyResList) data;
                ApiResponse<StandardResponse> apiResponse6 = (ApiResponse<StandardResponse>) apiResponseObject;
                if (apiResponse6.loading) {
                    oneToManyQuestionDetailsFragment.showProgress();
                } else if (apiResponse6.isSuccess() && apiResponse6.body != null) {
                    oneToManyQuestionDetailsFragment.hideProgress();
                    if (apiResponse6.body.getErrorCode().equalsIgnoreCase("000")) {
                        // The answer is removed and the action button text is recomputed only when
                        // the adapter exists; the confirmation alert is shown either way.
                        if (oneToManyQuestionDetailsFragment.answerAdapter != null) {
                            oneToManyQuestionDetailsFragment.answerAdapter.removeItem(activityGameOneToManyResList);
                            oneToManyQuestionDetailsFragment.updateActionButtonText();
                        }
                        oneToManyQuestionDetailsFragment.showAlert("Thank You! Content has been reported. Appropriate action will be taken after review.");
                    } else {
                        oneToManyQuestionDetailsFragment.showAlert(apiResponse6.body.getErrorMessage());
                    }
                } else {
                    oneToManyQuestionDetailsFragment.hideProgress();
                    oneToManyQuestionDetailsFragment.showAlert(apiResponse6.errorMessage);
                    if (apiResponse6.errorMessage != null && (apiResponse6.errorMessage.contains(oneToManyQuestionDetailsFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse6.errorMessage.contains(oneToManyQuestionDetailsFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (oneToManyQuestionDetailsFragment.hostContext != null) {
                            ((DashboardActivity) oneToManyQuestionDetailsFragment.hostContext).onConnectionError("reportInAppropriateGame", String.valueOf(apiResponse6.code));
                        }
                    }
                }
                break;
            }
            case 10: {
                // Adds a user to a play group; data is the UserList that was added. It becomes a
                // PlayGroupUserInfoList row only after the server accepts it.
                PlayGroupMemberFragment playGroupMemberFragment = (PlayGroupMemberFragment) owner;
                UserList userList = (UserList) data;
                ApiResponse<StandardResponse> apiResponse8 = (ApiResponse<StandardResponse>) apiResponseObject;
                if (apiResponse8.loading) {
                    playGroupMemberFragment.showProgress();
                } else if (apiResponse8.isSuccess() && apiResponse8.body != null) {
                    playGroupMemberFragment.hideProgress();
                    if (apiResponse8.body.getErrorCode().equalsIgnoreCase("000")) {
                        PlayGroupUserInfoList userInfoList = new PlayGroupUserInfoList();
                        userInfoList.setUserId(userList.getUserId());
                        // The display name joins first and last name with a space, so "A" and "B"
                        // give "A B"; a null part becomes the text "null".
                        userInfoList.setUserName(userList.getFirstName() + " " + userList.getLastName());
                        // New members are always added as non-admins with the relation "Friends".
                        userInfoList.setIsUserAdmin("N");
                        userInfoList.setUserRelation("Friends");
                        userInfoList.setUserProfilePicUrl(userList.getProfilePicture());
                        // Inserted at index 0 so the new member is listed first;
                        // notifyDataSetChanged redraws the whole list because no position is
                        // passed to the adapter.
                        playGroupMemberFragment.memberList.add(0, userInfoList);
                        if (playGroupMemberFragment.memberAdapter != null) {
                            playGroupMemberFragment.memberAdapter.notifyDataSetChanged();
                        }
                    } else {
                        playGroupMemberFragment.showAlert(apiResponse8.body.getErrorMessage());
                    }
                } else {
                    playGroupMemberFragment.hideProgress();
                    playGroupMemberFragment.showAlert(apiResponse8.errorMessage);
                }
                break;
            }
            case 11: {
                // The same add-member flow as case 10, for a privacy group, storing a GroupMember
                // with separate first and last names.
                PrivacyGroupsMemberFragment privacyGroupsMemberFragment = (PrivacyGroupsMemberFragment) owner;
                UserList userList1 = (UserList) data;
                ApiResponse<StandardResponse> apiResponse9 = (ApiResponse<StandardResponse>) apiResponseObject;
                if (apiResponse9.loading) {
                    privacyGroupsMemberFragment.showProgress();
                } else if (apiResponse9.isSuccess() && apiResponse9.body != null) {
                    privacyGroupsMemberFragment.hideProgress();
                    if (apiResponse9.body.getErrorCode().equalsIgnoreCase("000")) {
                        GroupMember groupMember = new GroupMember();
                        groupMember.setUserId(userList1.getUserId());
                        groupMember.setFirstName(userList1.getFirstName());
                        groupMember.setLastName(userList1.getLastName());
                        groupMember.setProfilePicture(userList1.getProfilePicture());
                        // Inserted first, as in case 10.
                        privacyGroupsMemberFragment.memberList.add(0, groupMember);
                        if (privacyGroupsMemberFragment.memberAdapter != null) {
                            privacyGroupsMemberFragment.memberAdapter.notifyDataSetChanged();
                        }
                    } else {
                        privacyGroupsMemberFragment.showAlert(apiResponse9.body.getErrorMessage());
                    }
                } else {
                    privacyGroupsMemberFragment.hideProgress();
                    // Unlike case 10, the transport error is shown under the network-error title.
                    privacyGroupsMemberFragment.showAlert(privacyGroupsMemberFragment.getString(R.string.label_network_error), apiResponse9.errorMessage);
                }
                break;
            }
            case 12: {
                // Social login result; data is the Facebook profile JSONObject, read with
                // optString so missing fields come back as empty strings.
                LoginFragment loginFragment = (LoginFragment) owner;
                JSONObject object = (JSONObject) data;
                final ApiResponse<LoginResponse> apiResponse10 = (ApiResponse<LoginResponse>) apiResponseObject;

                if (apiResponse10.loading) {
                    loginFragment.showProgress();
                } else if (apiResponse10.isSuccess() && apiResponse10.body != null) {
                    loginFragment.hideProgress();
                    if (StringUtils.equals(apiResponse10.body.getErrorCode(), "000")) {

                        // A "000" code carrying this exact message is handled as a new user, and
                        // the profile is turned into a sign-up request; any other message is
                        // handled as a login.
                        if (StringUtils.equals(apiResponse10.body.getErrorMessage(), "SocialId does not exist")) {

                            // new user need to signup
                            final SignUpRequest signUpRequest = new SignUpRequest();
                            signUpRequest.setFirstName(object.optString("first_name"));
                            signUpRequest.setLastName(object.optString("last_name"));
                            signUpRequest.setEmailAddress(object.optString("email"));
                            signUpRequest.setSocialId(object.optString("id"));
                            signUpRequest.setServiceName("registerSocial");
                            signUpRequest.setScreenId("2");
                            signUpRequest.setTimeZone(AppUtilities.getTimeZone());
                            loginFragment.linkUserId = loginFragment.preferenceHelper.get("key_link_user_id");
                            signUpRequest.setLinkUserId(loginFragment.linkUserId);

                            // The country code is read through the Facebook SDK's application
                            // context, not through the fragment.
                            final String countryCode = AppUtilities.getCountryCode(com.facebook.FacebookSdk.getApplicationContext());
                            signUpRequest.setCountryCode(countryCode);

                            // Only the lowercase values "male", "female" and "trans" map to a
                            // gender; any other value leaves gender unset.
                            if (StringUtils.equals("male", object.optString("gender"))) {
                                signUpRequest.setGender("Male");
                            } else if (StringUtils.equals("female", object.optString("gender"))) {
                                signUpRequest.setGender("Female");
                            } else if (StringUtils.equals("trans", object.optString("gender"))) {
                                signUpRequest.setGender("Trans");
                            }
                            // Sign-up goes ahead only with a non-empty email and social id;
                            // otherwise nothing more happens and no message is shown.
                            if (signUpRequest.getEmailAddress().length() > 0 && signUpRequest.getSocialId().length() > 0) {
                                // The same bitmap is encoded twice, with 100 and 500 as the second
                                // argument, for the small and large profile pictures.
                                signUpRequest.setProfilePicture(AppUtilities.getBase64String(loginFragment.profileBitmap, 100));
                                signUpRequest.setLargeProfilePicture(AppUtilities.getBase64String(loginFragment.profileBitmap, 500));
                                signUpRequest.setPassword(signUpRequest.getSocialId());
                                signUpRequest.setSocialSource("Facebook");
                                signUpRequest.setDeviceId(loginFragment.pendingLinkToken);
                                signUpRequest.setLanguageId("1");
                                // When canAppInstallDirectly is "N", sign-up needs a stored invite
                                // link id that is verified. An unverified link is cleared from the
                                // fields and preferences and reported as not valid, and no link
                                // shows the invite-only message. Any other value signs up
                                // directly.
                                if (Objects.equals(loginFragment.canAppInstallDirectly, "N")) {
                                    if (!TextUtils.isEmpty(loginFragment.linkUserId) && Boolean.parseBoolean(loginFragment.isLinkVerified)) {
                                        loginFragment.signUp(signUpRequest);
                                    } else if (!TextUtils.isEmpty(loginFragment.linkUserId) && !Boolean.parseBoolean(loginFragment.isLinkVerified)) {
                                        loginFragment.linkUserId = "";
                                        loginFragment.isLinkVerified = "false";
                                        loginFragment.preferenceHelper.put("key_link_user_id", "");
                                        loginFragment.preferenceHelper.put("key_is_link_verified", "false");
                                        loginFragment.showErrorDialog(loginFragment.getString(R.string.invitation_link_not_valid));
                                    } else if (Objects.equals(loginFragment.canAppInstallDirectly, "N") && TextUtils.isEmpty(loginFragment.linkUserId) && StringUtils.equals(loginFragment.isLinkVerified, "false")) {
                                        loginFragment.showErrorDialog("Looks like you are new here. Sorry, but currently we are an invite only community. We hope you get an invitation from an existing Zenrevel-er soon. Thanks for stopping by.");
                                    } else {
                                        loginFragment.showErrorDialog("Looks like you are new here. Sorry, but currently we are an invite only community. We hope you get an invitation from an existing Zenrevel-er soon. Thanks for stopping by.");
                                    }
                                } else {
                                    loginFragment.signUp(signUpRequest);
                                }
                            }
                        } else {
                            // Existing user: logs out of the Facebook session, then stores the
                            // token, the user id, the logged-in flag and the whole response as
                            // JSON in preferences before navigating.
                            com.facebook.login.LoginManager.getInstance().logOut();
                            // The social id is set on the body before it is serialised, so the
                            // saved user object includes it.
                            apiResponse10.body.setSocialId(object.optString("id"));
                            loginFragment.preferenceHelper.put("key_auth_token", apiResponse10.body.getToken());
                            loginFragment.preferenceHelper.put("key_logged_in_user_id", apiResponse10.body.getUserId());

                            loginFragment.preferenceHelper.put("key_is_logged_in", Boolean.TRUE);
                            loginFragment.preferenceHelper.put("key_user_object", new com.google.gson.Gson().toJson(apiResponse10.body));

                            // Registered users without a date of birth go to the date-of-birth
                            // screen, and registered users with one start DashboardActivity.
                            // Unregistered users go to verification with their email.
                            if (apiResponse10.body.isRegistrationStaus()) {
                                if (TextUtils.isEmpty(apiResponse10.body.getDateOfBirth())) {
                                    loginFragment.navController.navigate(LoginDirections.actionToDateOfBirth());
                                } else {
                                    // FLAG_ACTIVITY_CLEAR_TOP together with finish() removes the
                                    // login activity, so Back from the dashboard does not return
                                    // to it.
                                    loginFragment.startActivity(new Intent(loginFragment.requireActivity(), DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    loginFragment.requireActivity().finish();
                                }
                            } else {
                                NavController controller = loginFragment.navController;
                                String emailAddress = apiResponse10.body.getEmailAddress();
                                // Passes the email as the navigation argument "EmailId".
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("EmailId", emailAddress);
                                Bundle bundle = new Bundle();
                                if (map.containsKey("EmailId")) {
                                    bundle.putString("EmailId", (String) map.get("EmailId"));
                                }
                                // Navigates by action id with the bundle and no navigation options
                                // or extras.
                                controller.navigate(R.id.action_nav_login_to_nav_verification, bundle, null, null);
                            }
                        }
                    } else {
                        loginFragment.showErrorDialog(apiResponse10.body.getErrorMessage());
                    }
                } else {
                    loginFragment.hideProgress();
                    loginFragment.showErrorDialog(apiResponse10.errorMessage);
                }
                break;
            }
            case 13: {
                // Friend request from the friend-of-friend search; data is a Pair whose second
                // element is the user row to mark as a friend.
                FriendOfFriendSearchFragment friendOfFriendSearchFragment = (FriendOfFriendSearchFragment) owner;
                Pair<Object, UserList> pair = (Pair<Object, UserList>) data;
                ApiResponse<UserActionStandardResponse> apiResponse11 = (ApiResponse<UserActionStandardResponse>) apiResponseObject;
                if (apiResponse11.loading) {
                    friendOfFriendSearchFragment.showProgress();
                } else if (apiResponse11.isSuccess() && apiResponse11.body != null) {
                    friendOfFriendSearchFragment.hideProgress();
                    if (apiResponse11.body.getErrorCode().equalsIgnoreCase("000")) {
                        // The status is set to "Friends" locally and only that row is refreshed;
                        // the list is not reloaded.
                        pair.second.setStatus("Friends");
                        friendOfFriendSearchFragment.refreshUser(pair.second);
                    } else {
                        // Both body errors and transport errors are shown under the network-error
                        // title.
                        friendOfFriendSearchFragment.showAlert(friendOfFriendSearchFragment.getString(R.string.label_network_error), apiResponse11.body.getErrorMessage());
                    }
                } else {
                    friendOfFriendSearchFragment.hideProgress();
                    friendOfFriendSearchFragment.showAlert(friendOfFriendSearchFragment.getString(R.string.label_network_error), apiResponse11.errorMessage);
                }
                break;
            }
            case 14: {
                // The same friend flow as case 13, for the people search screen.
                PeopleSearchFragment peopleSearchFragment = (PeopleSearchFragment) owner;
                Pair<Object, UserList> item = (Pair<Object, UserList>) data;
                ApiResponse<UserActionStandardResponse> apiResponse12 = (ApiResponse<UserActionStandardResponse>) apiResponseObject;
                if (apiResponse12.loading) {
                    peopleSearchFragment.showProgress();
                } else if (apiResponse12.isSuccess() && apiResponse12.body != null) {
                    peopleSearchFragment.hideProgress();
                    if (StringUtils.equals(apiResponse12.body.getErrorCode(), "000")) {
                        item.second.setStatus("Friends");
                        peopleSearchFragment.refreshUser(item.second);
                    } else {
                        peopleSearchFragment.showAlert(peopleSearchFragment.getString(R.string.label_network_error), apiResponse12.body.getErrorMessage());
                    }
                } else {
                    peopleSearchFragment.hideProgress();
                    peopleSearchFragment.showAlert(peopleSearchFragment.getString(R.string.label_network_error), apiResponse12.errorMessage);
                }
                break;
            }
            case 15: {
                // Delete-post result on the profile feed; the whole response, the FeedsList item
                // and the service name "deletePosts" go to handleFeedActionResponse.
                ProfileFragment profileFragment = (ProfileFragment) owner;
                FeedsList item = (FeedsList) data;
                ApiResponse apiResponse13 = (ApiResponse) apiResponseObject;
                profileFragment.handleFeedActionResponse(apiResponse13, item, "deletePosts");
                break;
            }
            case 16: {
                // Saves a reference code; data is the dialog in which it was entered, which is
                // dismissed only on this result path and stays open after any error.
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) owner;
                AlertDialog referenceDialog = (AlertDialog) data;
                ApiResponse<SetUserReferenceResponse> apiResponse16 = (ApiResponse<SetUserReferenceResponse>) apiResponseObject;
                if (apiResponse16.loading) {
                    profileSettingsFragment.showProgress();
                } else if (apiResponse16.isSuccess() && apiResponse16.body != null) {
                    profileSettingsFragment.hideProgress();
                    if (StringUtils.equals(apiResponse16.body.getErrorCode(), "000")) {
                        // Reloads the saved user object from preferences, sets its reference name
                        // from the response's ref code, writes it back as JSON and repopulates the
                        // profile items, so the stored copy and the screen agree.
                        profileSettingsFragment.loginResponse = new com.google.gson.Gson().fromJson(profileSettingsFragment.prefs.get("key_user_object"), LoginResponse.class);
                        profileSettingsFragment.loginResponse.setRefName(apiResponse16.body.getRefCode());
                        profileSettingsFragment.prefs.put("key_user_object", new com.google.gson.Gson().toJson(profileSettingsFragment.loginResponse));
                        profileSettingsFragment.populateProfileItems();
                        referenceDialog.dismiss();
                    } else {
                        profileSettingsFragment.showAlert(apiResponse16.body.getErrorMessage());
                    }
                } else {
                    profileSettingsFragment.hideProgress();
                    profileSettingsFragment.showAlert(apiResponse16.errorMessage);
                    if (apiResponse16.errorMessage != null && (apiResponse16.errorMessage.contains(profileSettingsFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse16.errorMessage.contains(profileSettingsFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (profileSettingsFragment.hostContext != null) {
                            ((DashboardActivity) profileSettingsFragment.hostContext).onConnectionError("setUserReference", String.valueOf(apiResponse16.code));
                        }
                    }
                }
                break;
            }
            default: {
                // Any caseId without its own case lands here: the answer to an anonymous survey.
                // data is the survey row's View, used to find the NavController.
                AnonymousSurveyFragment surveyFragment = (AnonymousSurveyFragment) owner;
                View itemView = (View) data;
                ApiResponse<AnonymousSurveyUpdateResponse> apiResponse24 = (ApiResponse<AnonymousSurveyUpdateResponse>) apiResponseObject;
                if (apiResponse24.loading) {
                    surveyFragment.showProgress();
                } else if (apiResponse24.isSuccess() && apiResponse24.body != null) {
                    surveyFragment.hideProgress();
                    if (StringUtils.equals(apiResponse24.body.getErrorCode(), "000")) {
                        // The selected survey is read back as JSON, and only when its id matches
                        // the survey just answered is it marked "Y" and written back.
                        String surveyJson = surveyFragment.viewModelFactory4.get("key_selected_survey");
                        if (!TextUtils.isEmpty(surveyJson)) {
                            SurveyCOList surveyCOList = new com.google.gson.Gson().fromJson(surveyJson, SurveyCOList.class);
                            if (surveyCOList != null) {
                                if (StringUtils.equals(surveyCOList.getId(), surveyFragment.surveyCO.getId())) {
                                    surveyCOList.setUserAnserForSurvey("Y");
                                    surveyFragment.viewModelFactory4.put("key_selected_survey", new com.google.gson.Gson().toJson(surveyCOList));
                                }
                            }
                        }
                        // Navigation to statistics follows the stored-flag update. The answered
                        // survey is then posted to the view model's pending list, and postValue
                        // delivers it to observers on the main thread.
                        NavController surveyNavController = Navigation.findNavController(itemView);
                        surveyNavController.navigate(new NavAnonymousSurveyToStatisticsSurveyAction(surveyFragment.surveyCO));
                        ((SurveyViewModel) surveyFragment.viewModel).getPendingSurveyList().postValue(surveyFragment.surveyCO);
                    } else {
                        surveyFragment.showAlert(apiResponse24.body.getErrorMessage());
                    }
                } else {
                    surveyFragment.hideProgress();
                    surveyFragment.showAlert(apiResponse24.errorMessage);
                    // Connection errors are reported to the dashboard under the operation name
                    // "getSurveyUpdate".
                    if (apiResponse24.errorMessage != null && (apiResponse24.errorMessage.contains(surveyFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse24.errorMessage.contains(surveyFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (surveyFragment.hostContext != null) {
                            ((DashboardActivity) surveyFragment.hostContext).onConnectionError("getSurveyUpdate", String.valueOf(apiResponse24.code));
                        }
                    }
                }
                break;
            }
        }
    }
}
