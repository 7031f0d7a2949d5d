/*
 * Routes the results of many different network calls back to the screen that started them, using
 * one Observer class whose int type picks the handling branch. A caller builds an instance from
 * three things: the owning fragment or binding, the item the request concerns, and a type code. It
 * then observes an ApiResponse stream with that instance, and each emission reaches onChanged.
 * onChanged casts owner, argument and result to the types the chosen branch expects. Most branches
 * follow the same order: show loading while loading is set; on a failed call or a null body, hide
 * loading and show the transport error; otherwise hide loading and act only when the body's error
 * code equals "000".
 */
package app.ui.callbacks;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockedUserAdapter;
import app.adapters.LoginDayActivityAdapter;
import app.survey.AudioAdapter;
import app.databinding.AbstractRefreshListBinding;
import app.databinding.ProfileDialogBinding;
import app.dispatch3.ResultCallback;
import app.activity.observer.PlayGamesFragment3;
import app.games.ui.SelectPrivacyDialogFragment2;
import com.google.gson.Gson;
import preferences.PreferenceHelper;
import app.games.dashboard.CreateQuestionFragment;
import app.games.dashboard.ParticipationClickListener;
import app.activity.observer.PlayGamesFragment2;
import questiondialog.SendNowDialogFragment;
import app.clicks.ItemActionObserver;
import util.StringUtils;
import app.animation.SongListAdapter;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.EditQuestionResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetActivityGroupsResponse;
import com.zenrevel.android.activity.models.GetGeoList;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.dialog.DatePickerDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Keeps no state beyond its three final fields, so every emission it receives runs the same branch
 * against the same owner and the same argument object.
 */
public final class ApiResponseObserver3 implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 16 each have their own case. Every other value,
     * 17 or a negative number included, falls to the default block-list handling.
     */
    public final int type;
    /**
     * The fragment or binding that receives the UI calls. Its runtime class must match the class
     * the chosen branch casts it to, or the first emission throws ClassCastException. For example,
     * type 9 expects a DatePickerDialogFragment and type 16 a ProfileDialogBinding.
     */
    public final Object owner;
    /**
     * Per-request data the branch reads or changes: a Song, Triple, LoginDayActivityInfoList,
     * String date, UserList, Pair or ArrayList, depending on type. Several branches change this
     * object in place (like count, follow status, tags, user status, appended states), so the
     * caller's own reference sees the change.
     */
    public final Object argument;

    /**
     * Parameters arrive as owner, argument, type, which differs from the field order. Swapping
     * owner and argument at a call site still compiles, but the branch then fails at its cast.
     */
    public ApiResponseObserver3(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Runs once for each value the observed stream emits. result is cast to ApiResponse in every
     * branch that reads it, so the stream must carry ApiResponse objects. Branches that check
     * loading call showLoading on a loading emission and hideLoading on each later non-loading
     * path.
     */
    @Override
    public final void onChanged(Object result) {
        switch (this.type) {
            // Lowers the like count of a song in the previous-games list once the server answers
            // "000". Any other error code shows the body's own error message instead.
            case 0:
                AudioGamesPreviousListFragment audioGamesPreviousListFragment = (AudioGamesPreviousListFragment) this.owner;
                Song song = (Song) this.argument;
                ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse.loading) {
                    audioGamesPreviousListFragment.showLoading();
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    audioGamesPreviousListFragment.hideLoading();
                    audioGamesPreviousListFragment.showMessage(apiResponse.errorMessage);
                } else {
                    audioGamesPreviousListFragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        String likes = song.numberOfLike;
                        int likeCount;
                        // Floors the count at zero: "3" becomes "2", while "0" or "-2" becomes
                        // "0". numberOfLike must parse as a decimal int; a non-numeric value or
                        // null makes parseInt throw NumberFormatException before anything is
                        // stored.
                        if (Integer.parseInt(likes) > 0) {
                            String currentLikes = song.numberOfLike;
                            likeCount = Integer.parseInt(currentLikes) - 1;
                        } else {
                            likeCount = 0;
                        }
                        // The new count is written onto the argument Song itself before
                        // updateSong, so the adapter receives the already changed object.
                        song.numberOfLike = String.valueOf(likeCount);
                        AudioAdapter audioAdapter = audioGamesPreviousListFragment.audioAdapter;
                        // requireNonNull turns a missing adapter into an immediate
                        // NullPointerException rather than a skipped update.
                        Objects.requireNonNull(audioAdapter);
                        audioAdapter.updateSong(song);
                    } else {
                        audioGamesPreviousListFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                }
                return;
            // Same like-count decrement and zero floor as type 0, applied to FriendsVocalsFragment
            // and its audioAdapter. The two branches differ only in the owner type.
            case 1:
                FriendsVocalsFragment friendsVocalsFragment = (FriendsVocalsFragment) this.owner;
                Song song2 = (Song) this.argument;
                ApiResponse apiResponse2 = (ApiResponse) result;
                if (apiResponse2.loading) {
                    friendsVocalsFragment.showLoading();
                } else if (!apiResponse2.isSuccess() || apiResponse2.body == null) {
                    friendsVocalsFragment.hideLoading();
                    friendsVocalsFragment.showMessage(apiResponse2.errorMessage);
                } else {
                    friendsVocalsFragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        String likes2 = song2.numberOfLike;
                        int likeCount2;
                        if (Integer.parseInt(likes2) > 0) {
                            String currentLikes2 = song2.numberOfLike;
                            likeCount2 = Integer.parseInt(currentLikes2) - 1;
                        } else {
                            likeCount2 = 0;
                        }
                        song2.numberOfLike = String.valueOf(likeCount2);
                        AudioAdapter audioAdapter2 = friendsVocalsFragment.audioAdapter;
                        Objects.requireNonNull(audioAdapter2);
                        audioAdapter2.updateSong(song2);
                    } else {
                        friendsVocalsFragment.showMessage(((StandardResponse) apiResponse2.body).getErrorMessage());
                    }
                }
                return;
            // On "000", removes the song from MyVocalsFragment's adapter list rather than updating
            // it in place.
            case 2:
                MyVocalsFragment myVocalsFragment = (MyVocalsFragment) this.owner;
                Song song3 = (Song) this.argument;
                ApiResponse apiResponse3 = (ApiResponse) result;
                if (apiResponse3.loading) {
                    myVocalsFragment.showLoading();
                } else if (!apiResponse3.isSuccess() || apiResponse3.body == null) {
                    myVocalsFragment.hideLoading();
                    myVocalsFragment.showMessage(apiResponse3.errorMessage);
                } else {
                    myVocalsFragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse3.body).getErrorCode(), "000")) {
                        SongListAdapter songListAdapter = myVocalsFragment.audioAdapter;
                        Objects.requireNonNull(songListAdapter);
                        // The position has to be read before remove, since afterwards the song is
                        // no longer in the list. indexOf and remove both match with equals, so the
                        // first equal Song is the one removed and the one whose index is notified.
                        int indexOf = songListAdapter.songs.indexOf(song3);
                        songListAdapter.songs.remove(song3);
                        songListAdapter.notifyItemRemoved(indexOf);
                    } else {
                        myVocalsFragment.showMessage(((StandardResponse) apiResponse3.body).getErrorMessage());
                    }
                }
                return;
            // Handles an unfollow from the trending list. On "000", every song by the same creator
            // is marked followStatus "N", the whole list is redrawn, and a message naming the
            // creator follows.
            case 3:
                TrendingVocalsFragment trendingVocalsFragment = (TrendingVocalsFragment) this.owner;
                Song song4 = (Song) this.argument;
                ApiResponse apiResponse4 = (ApiResponse) result;
                if (apiResponse4.loading) {
                    trendingVocalsFragment.showLoading();
                } else if (!apiResponse4.isSuccess() || apiResponse4.body == null) {
                    trendingVocalsFragment.hideLoading();
                    trendingVocalsFragment.showMessage(apiResponse4.errorMessage);
                } else {
                    trendingVocalsFragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse4.body).getErrorCode(), "000")) {
                        Iterator<Song> it = trendingVocalsFragment.songs.iterator();
                        while (it.hasNext()) {
                            Song next = it.next();
                            // Matches on creatorId rather than object identity, and does not stop
                            // at the first hit, so every audio of the unfollowed creator in the list
                            // is updated. Objects.equals also lets two null ids count as a match.
                            if (Objects.equals(next.creatorId, song4.creatorId)) {
                                next.followStatus = "N";
                                AudioAdapter audioAdapter3 = trendingVocalsFragment.adapter;
                                Objects.requireNonNull(audioAdapter3);
                                audioAdapter3.updateSong(next);
                            }
                        }
                        // After the per-item updateSong calls, the same adapter is treated as a
                        // plain RecyclerView.Adapter and notifyDataSetChanged redraws every row.
                        // This covers all the rows whose Song objects were changed in the loop.
                        RecyclerView.Adapter adapter = trendingVocalsFragment.adapter;
                        Objects.requireNonNull(adapter);
                        adapter.notifyDataSetChanged();
                        Context unfollowContext = trendingVocalsFragment.hostContext;
                        android.support.v4.media.c_2.q("You have unfollowed ", song4.creatorName, unfollowContext, 1);
                    } else {
                        trendingVocalsFragment.showMessage(((StandardResponse) apiResponse4.body).getErrorMessage());
                    }
                }
                return;
            // On "000", shows the server's message together with an action. The action's listener
            // is built from the response, the Triple argument, the fragment and the int 0. A
            // different error code shows the body's error message without an action.
            case 4:
                PlayGamesFragment2 playGamesFragment2 = (PlayGamesFragment2) this.owner;
                Triple triple = (Triple) this.argument;
                ApiResponse apiResponse5 = (ApiResponse) result;
                if (apiResponse5.loading) {
                    playGamesFragment2.showLoading();
                } else if (!apiResponse5.isSuccess() || apiResponse5.body == null) {
                    playGamesFragment2.hideLoading();
                    playGamesFragment2.showMessage(apiResponse5.errorMessage);
                } else {
                    playGamesFragment2.hideLoading();
                    if (StringUtils.isEqual(((GameActivityUpdateResponse) apiResponse5.body).getErrorCode(), "000")) {
                        String message = ((GameActivityUpdateResponse) apiResponse5.body).getMessage();
                        playGamesFragment2.showMessageWithAction(message, new ParticipationClickListener(apiResponse5, triple, playGamesFragment2, 0));
                    } else {
                        playGamesFragment2.showMessage(((GameActivityUpdateResponse) apiResponse5.body).getErrorMessage());
                    }
                }
                return;
            // Handles the link-info response used for sharing an activity. On success it picks one
            // of three shareLink calls; on transport failure it may also report a connection error
            // to the dashboard.
            case 5:
                CreateQuestionFragment createQuestionFragment = (CreateQuestionFragment) this.owner;
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) this.argument;
                ApiResponse apiResponse6 = (ApiResponse) result;
                if (apiResponse6.loading) {
                    createQuestionFragment.showLoading();
                } else if (!apiResponse6.isSuccess() || apiResponse6.body == null) {
                    createQuestionFragment.hideLoading();
                    createQuestionFragment.showMessage(apiResponse6.errorMessage);
                    String linkError = apiResponse6.errorMessage;
                    // The message has already been shown at this point. A connection error is
                    // reported only when the transport message contains
                    // unable_to_connect_host_message1 or unable_to_connect_host_message3. The
                    // match is case-sensitive because the ignoreCase flag is false, and any other
                    // message returns with nothing reported. A null message skips both the check
                    // and the report.
                    if (linkError != null) {
                        String linkHostMessage1 = createQuestionFragment.getString(R.string.unable_to_connect_host_message1);
                        if (!kotlin.text.StringsKt.contains(linkError, linkHostMessage1, false)) {
                            String linkError2 = apiResponse6.errorMessage;
                            String linkHostMessage3 = createQuestionFragment.getString(R.string.unable_to_connect_host_message3);
                            if (!kotlin.text.StringsKt.contains(linkError2, linkHostMessage3, false)) {
                                return;
                            }
                        }
                        // The host context is cast to DashboardActivity, so the report needs the
                        // fragment to be attached to that activity. A null context skips the
                        // report, but any other context type throws ClassCastException. The
                        // response code goes out as a string, so a code of 503 is sent as "503".
                        Context linkContext = createQuestionFragment.hostContext;
                        if (linkContext != null) {
                            ((DashboardActivity) linkContext).reportConnectionError("getUserLinkInfo", String.valueOf(apiResponse6.code));
                        }
                    }
                } else {
                    createQuestionFragment.hideLoading();
                    if (StringUtils.isEqual(((GetUserLinkInfoResponse) apiResponse6.body).getErrorCode(), "000")) {
                        // Chooses the share payload from the activity item, checked in order. A
                        // non-empty video URL sends the body's image URL with "2". Otherwise a
                        // non-empty large image URL sends the body's image URL with "1". Otherwise
                        // an empty image URL goes with "-1". An item carrying both a video and a
                        // large image takes the "2" path. Title and short link always come from
                        // the response body.
                        boolean noVideo = TextUtils.isEmpty(loginDayActivityInfoList.getQuestionVideoUrl());
                        String noImageUrl = "";
                        if (!noVideo) {
                            String title = ((GetUserLinkInfoResponse) apiResponse6.body).getTitle();
                            String shortLink = ((GetUserLinkInfoResponse) apiResponse6.body).getShortLink();
                            String activityImageUrl = ((GetUserLinkInfoResponse) apiResponse6.body).getActivityImageUrl();
                            createQuestionFragment.shareLink(title, shortLink, activityImageUrl, "2");
                        } else if (!TextUtils.isEmpty(loginDayActivityInfoList.getActivityImageLargeUrl())) {
                            String title2 = ((GetUserLinkInfoResponse) apiResponse6.body).getTitle();
                            String shortLink2 = ((GetUserLinkInfoResponse) apiResponse6.body).getShortLink();
                            String activityImageUrl2 = ((GetUserLinkInfoResponse) apiResponse6.body).getActivityImageUrl();
                            createQuestionFragment.shareLink(title2, shortLink2, activityImageUrl2, "1");
                        } else {
                            String title3 = ((GetUserLinkInfoResponse) apiResponse6.body).getTitle();
                            String shortLink3 = ((GetUserLinkInfoResponse) apiResponse6.body).getShortLink();
                            createQuestionFragment.shareLink(title3, shortLink3, noImageUrl, "-1");
                        }
                    } else {
                        createQuestionFragment.showMessage(((GetUserLinkInfoResponse) apiResponse6.body).getErrorMessage());
                    }
                }
                return;
            // Resolves which play group to use for the activity held in triple2.first, which must
            // be a non-null LoginDayActivityInfoList.
            case 6:
                PlayGamesFragment2 playGamesFragment = (PlayGamesFragment2) this.owner;
                Triple triple2 = (Triple) this.argument;
                ApiResponse apiResponse7 = (ApiResponse) result;
                if (apiResponse7.loading) {
                    playGamesFragment.showLoading();
                } else if (!apiResponse7.isSuccess() || apiResponse7.body == null) {
                    playGamesFragment.hideLoading();
                    playGamesFragment.showMessage(apiResponse7.errorMessage);
                } else {
                    playGamesFragment.hideLoading();
                    if (StringUtils.isEqual(((GetActivityGroupsResponse) apiResponse7.body).getErrorCode(), "000")) {
                        // Three outcomes by group count. No groups (a null or empty list)
                        // navigates home with the group from resolveFilterGroup. Exactly one group
                        // builds a PlayGroup from it and navigates directly. Two or more open a
                        // selection dialog instead of navigating.
                        if (((GetActivityGroupsResponse) apiResponse7.body).getActivityGroupList() == null || ((GetActivityGroupsResponse) apiResponse7.body).getActivityGroupList().isEmpty()) {
                            playGamesFragment.navigateToHome((LoginDayActivityInfoList) Objects.requireNonNull(triple2.first), playGamesFragment.resolveFilterGroup());
                        } else if (((GetActivityGroupsResponse) apiResponse7.body).getActivityGroupList().size() == 1) {
                            ActivityGroupList activityGroupList = (ActivityGroupList) ((GetActivityGroupsResponse) apiResponse7.body).getActivityGroupList().get(0);
                            PlayGroup playGroup = new PlayGroup();
                            // A group id of "0" is stored as "AAA"; any other id, empty included,
                            // is kept as it is. Traced through the name logic below: "0" gives id
                            // "AAA" with the fragment's current group name and dummy flag; ""
                            // gives id "" with the same current values; "17" gives id "17" with
                            // the listed group name and dummy false.
                            playGroup.setPlayGroupId(StringUtils.isEqual("0", activityGroupList.getGroupId()) ? "AAA" : activityGroupList.getGroupId());
                            // The response id is copied onto the activity item only when it is
                            // non-empty, so a blank id from the server leaves the item's existing
                            // value.
                            if (!TextUtils.isEmpty(activityGroupList.getActivityGameResponseId())) {
                                LoginDayActivityInfoList loginDayActivityInfoList2 = (LoginDayActivityInfoList) triple2.first;
                                Objects.requireNonNull(loginDayActivityInfoList2);
                                loginDayActivityInfoList2.setActivityGameResponseId(activityGroupList.getActivityGameResponseId());
                            }
                            if (TextUtils.isEmpty(activityGroupList.getGroupId()) || StringUtils.isEqual(activityGroupList.getGroupId(), "0")) {
                                playGroup.setPlayGroupName(playGamesFragment.playGroup.getPlayGroupName());
                                playGroup.setDummyGroup(playGamesFragment.playGroup.isDummyGroup());
                            } else {
                                playGroup.setPlayGroupName(activityGroupList.getGroupName());
                                playGroup.setDummyGroup(false);
                            }
                            playGamesFragment.navigateToHome((LoginDayActivityInfoList) Objects.requireNonNull(triple2.first), playGroup);
                        } else {
                            List<ActivityGroupList> activityGroupList2 = ((GetActivityGroupsResponse) apiResponse7.body).getActivityGroupList();
                            LoginDayActivityInfoList loginDayActivityInfoList3 = (LoginDayActivityInfoList) triple2.first;
                            Objects.requireNonNull(loginDayActivityInfoList3);
                            // The dialog receives the full group list plus a ResultCallback
                            // holding the activity item, the fragment and the int 1. This branch
                            // itself performs no navigation.
                            ResultCallback resultCallback = new ResultCallback(loginDayActivityInfoList3, playGamesFragment, 1);
                            SelectPrivacyDialogFragment2 newInstance = SelectPrivacyDialogFragment2.newInstance(activityGroupList2, resultCallback);
                            newInstance.show(playGamesFragment.requireActivity().getSupportFragmentManager(), "SelectPlayGroupDialogFragment");
                        }
                    } else {
                        playGamesFragment.showMessage(((GetActivityGroupsResponse) apiResponse7.body).getErrorMessage());
                    }
                }
                return;
            // Applies a game activity update to the item and then offers the send dialog.
            case 7:
                PlayGamesFragment2 gameUpdateFragment = (PlayGamesFragment2) this.owner;
                LoginDayActivityInfoList loginDayActivityInfoList4 = (LoginDayActivityInfoList) this.argument;
                ApiResponse apiResponse8 = (ApiResponse) result;
                if (apiResponse8.loading) {
                    gameUpdateFragment.showLoading();
                } else if (!apiResponse8.isSuccess() || apiResponse8.body == null) {
                    gameUpdateFragment.hideLoading();
                    gameUpdateFragment.showMessage(apiResponse8.errorMessage);
                } else {
                    gameUpdateFragment.hideLoading();
                    if (StringUtils.isEqual(((GameActivityUpdateResponse) apiResponse8.body).getErrorCode(), "000")) {
                        // Tag and participation status are each overwritten only by a non-empty
                        // value, so a blank field in the response keeps the item's current value.
                        // notifyDataSetChanged then redraws the whole list after both fields are
                        // set.
                        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse8.body).getActivityTagStatus())) {
                            loginDayActivityInfoList4.setActivityTag(((GameActivityUpdateResponse) apiResponse8.body).getActivityTagStatus());
                        }
                        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse8.body).getParticipationStatus())) {
                            loginDayActivityInfoList4.setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse8.body).getParticipationStatus());
                        }
                        RecyclerView.Adapter adapter2 = gameUpdateFragment.playAdapter;
                        Objects.requireNonNull(adapter2);
                        adapter2.notifyDataSetChanged();
                        // The dialog is shown on the parent fragment manager. It receives the
                        // response message, the item just updated, and an ItemActionObserver built
                        // from the fragment and the int 10.
                        SendNowDialogFragment newInstance2 = SendNowDialogFragment.newInstance(((GameActivityUpdateResponse) apiResponse8.body).getMessage(), loginDayActivityInfoList4, (listeners.Callback) new ItemActionObserver(gameUpdateFragment, 10));
                        newInstance2.show(gameUpdateFragment.getParentFragmentManager(), "SendNowOrSendLaterDialogFragment");
                    } else {
                        gameUpdateFragment.showMessage(((GameActivityUpdateResponse) apiResponse8.body).getErrorMessage());
                    }
                }
                return;
            // Here the success test comes first, the reverse of most cases. With code "000", a
            // null or empty message removes the item from the adapter, but only if the adapter
            // exists. A non-empty message is shown instead, and the item stays in the list.
            case 8:
                PlayGamesFragment3 playGamesFragment3 = (PlayGamesFragment3) this.owner;
                LoginDayActivityInfoList loginDayActivityInfoList5 = (LoginDayActivityInfoList) this.argument;
                ApiResponse apiResponse9 = (ApiResponse) result;
                if (apiResponse9.loading) {
                    playGamesFragment3.showLoading();
                } else if (apiResponse9.isSuccess() && apiResponse9.body != null) {
                    playGamesFragment3.hideLoading();
                    if (StringUtils.isEqual(((EditQuestionResponse) apiResponse9.body).getErrorCode(), "000")) {
                        if (((EditQuestionResponse) apiResponse9.body).getMessage() == null || StringUtils.isEqual(((EditQuestionResponse) apiResponse9.body).getMessage(), "")) {
                            LoginDayActivityAdapter loginDayActivityAdapter = playGamesFragment3.adapter;
                            if (loginDayActivityAdapter != null) {
                                loginDayActivityAdapter.removeItem(loginDayActivityInfoList5);
                            }
                        } else {
                            playGamesFragment3.showMessage(((EditQuestionResponse) apiResponse9.body).getMessage());
                        }
                    } else {
                        // This handling runs when the body arrived with a code other than "000".
                        playGamesFragment3.hideLoading();
                        playGamesFragment3.showMessage(((EditQuestionResponse) apiResponse9.body).getErrorMessage());
                    }
                } else {
                    // A failed call or missing body. The error field checked below is the
                    // transport one, read from apiResponse9.
                    playGamesFragment3.hideLoading();
                    playGamesFragment3.showMessage(apiResponse9.errorMessage);
                    // Three resource strings are checked here (unable_to_connect_host_message,
                    // message1 and message3), one more than in the link and unblock branches. A
                    // message containing any of them reports "deleteQuestion" with the response
                    // code.
                    String deleteError = apiResponse9.errorMessage;
                    if (deleteError != null) {
                        String deleteHostMessage = playGamesFragment3.getString(R.string.unable_to_connect_host_message);
                        if (!kotlin.text.StringsKt.contains(deleteError, deleteHostMessage, false)) {
                            String deleteError2 = apiResponse9.errorMessage;
                            String deleteHostMessage1 = playGamesFragment3.getString(R.string.unable_to_connect_host_message1);
                            if (!kotlin.text.StringsKt.contains(deleteError2, deleteHostMessage1, false)) {
                                String deleteError3 = apiResponse9.errorMessage;
                                String deleteHostMessage3 = playGamesFragment3.getString(R.string.unable_to_connect_host_message3);
                                if (!kotlin.text.StringsKt.contains(deleteError3, deleteHostMessage3, false)) {
                                    return;
                                }
                            }
                        }
                        Context deleteContext = playGamesFragment3.hostContext;
                        if (deleteContext != null) {
                            ((DashboardActivity) deleteContext).reportConnectionError("deleteQuestion", String.valueOf(apiResponse9.code));
                        }
                    }
                }
                return;
            // Stores the chosen birth date and moves on to the dashboard, but only after the
            // server confirms with "000".
            case 9:
                DatePickerDialogFragment datePickerDialogFragment = (DatePickerDialogFragment) this.owner;
                String date = (String) this.argument;
                ApiResponse apiResponse10 = (ApiResponse) result;
                if (apiResponse10.loading) {
                    datePickerDialogFragment.showLoading();
                } else if (!apiResponse10.isSuccess() || apiResponse10.body == null) {
                    datePickerDialogFragment.hideLoading();
                    datePickerDialogFragment.showMessage(apiResponse10.errorMessage);
                } else {
                    datePickerDialogFragment.hideLoading();
                    // One Gson instance both reads and writes the user object, so its field
                    // mapping stays the same both ways. The stored JSON under key_user_object is
                    // read as a LoginResponse and given the selected date string. It is then
                    // serialised again and saved under the same key, and key_new_user is set to
                    // "Y".
                    Gson jsonSerializer = new Gson();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse10.body).getErrorCode(), "000")) {
                        LoginResponse loginResponse = (LoginResponse) android.support.v4.media.a_2.b(datePickerDialogFragment.dialogHelper, "key_user_object", jsonSerializer, LoginResponse.class);
                        loginResponse.setDateOfBirth(date);
                        PreferenceHelper preferenceHelper = datePickerDialogFragment.dialogHelper;
                        Objects.requireNonNull(preferenceHelper);
                        preferenceHelper.putString("key_user_object", jsonSerializer.toJson(loginResponse));
                        PreferenceHelper preferenceHelper2 = datePickerDialogFragment.dialogHelper;
                        Objects.requireNonNull(preferenceHelper2);
                        preferenceHelper2.putString("key_new_user", "Y");
                        // Both preference writes are issued before the dashboard starts and the
                        // hosting activity finishes. A non-"000" code skips all of this and leaves
                        // the dialog open with the error message shown.
                        Intent dashboardIntent = new Intent(datePickerDialogFragment.requireActivity(), DashboardActivity.class).setFlags(67108864);
                        datePickerDialogFragment.startActivity(dashboardIntent);
                        datePickerDialogFragment.requireActivity().finish();
                    } else {
                        datePickerDialogFragment.showMessage(((StandardResponse) apiResponse10.body).getErrorMessage());
                    }
                }
                return;
            // Types 10 to 12 make no loading or error checks here. Each one passes the raw
            // response and its item to the owner fragment's own handler, which decides what every
            // state means.
            case 10:
                DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment = (DToOneQuestionDetailsFragment) this.owner;
                ActivityGameDirectToOneResList activityGameDirectToOneResList = (ActivityGameDirectToOneResList) this.argument;
                ApiResponse apiResponse11 = (ApiResponse) result;
                dToOneQuestionDetailsFragment.handleUpdateResponse(apiResponse11, activityGameDirectToOneResList);
                return;
            case 11:
                OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment = (OneToOneQuestionDetailsFragment) this.owner;
                ActivityGameOneToOneResList activityGameOneToOneResList = (ActivityGameOneToOneResList) this.argument;
                ApiResponse apiResponse12 = (ApiResponse) result;
                oneToOneQuestionDetailsFragment.handleUpdateResponse(apiResponse12, activityGameOneToOneResList);
                return;
            case 12:
                // Passes the operation name "deletePosts" along with the feed item, so the shared
                // handler knows which action produced the response.
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.owner;
                FeedsList feedsList = (FeedsList) this.argument;
                ApiResponse apiResponse13 = (ApiResponse) result;
                taskMessageQuestionDetailsFragment.handleActionResponse(apiResponse13, feedsList, "deletePosts");
                return;
            // Handles a friend-of-friend relation response. On success the row status is set and
            // the user refreshed; every other outcome shows an alert.
            case 13:
                FriendOfFriendSearchFragment friendOfFriendSearchFragment = (FriendOfFriendSearchFragment) this.owner;
                UserList userList = (UserList) this.argument;
                ApiResponse apiResponse14 = (ApiResponse) result;
                if (apiResponse14.loading) {
                    friendOfFriendSearchFragment.showLoading();
                } else if (apiResponse14.isSuccess() && apiResponse14.body != null) {
                    friendOfFriendSearchFragment.hideLoading();
                    UserActionStandardResponse body = (UserActionStandardResponse) apiResponse14.body;
                    // Unlike the other branches, the code is compared with String.equalsIgnoreCase
                    // directly. A null error code therefore throws NullPointerException here
                    // instead of counting as a mismatch.
                    if (body.getErrorCode().equalsIgnoreCase("000")) {
                        // After success the row goes back to "Add as Friend", and refreshUser
                        // receives the same object that was changed.
                        userList.setStatus("Add as Friend");
                        friendOfFriendSearchFragment.refreshUser(userList);
                    } else {
                        // Error codes from the server and transport failures both appear as an
                        // alert titled with label_network_error, never as the plain message used
                        // in the vocals branches.
                        friendOfFriendSearchFragment.showAlert(friendOfFriendSearchFragment.getString(R.string.label_network_error), body.getErrorMessage());
                    }
                } else {
                    friendOfFriendSearchFragment.hideLoading();
                    friendOfFriendSearchFragment.showAlert(friendOfFriendSearchFragment.getString(R.string.label_network_error), apiResponse14.errorMessage);
                }
                return;
            // Same outcome as type 13, but for PeopleSearchFragment. It compares through
            // StringUtils.isEqual and passes the changed user to updateUser.
            case 14:
                PeopleSearchFragment peopleSearchFragment = (PeopleSearchFragment) this.owner;
                UserList userList2 = (UserList) this.argument;
                ApiResponse apiResponse15 = (ApiResponse) result;
                if (apiResponse15.loading) {
                    peopleSearchFragment.showLoading();
                } else if (!apiResponse15.isSuccess() || apiResponse15.body == null) {
                    peopleSearchFragment.hideLoading();
                    peopleSearchFragment.showAlert(peopleSearchFragment.getString(R.string.label_network_error), apiResponse15.errorMessage);
                } else {
                    peopleSearchFragment.hideLoading();
                    if (StringUtils.isEqual(((UserActionStandardResponse) apiResponse15.body).getErrorCode(), "000")) {
                        userList2.setStatus("Add as Friend");
                        peopleSearchFragment.updateUser(userList2);
                    } else {
                        peopleSearchFragment.showAlert(peopleSearchFragment.getString(R.string.label_network_error), ((UserActionStandardResponse) apiResponse15.body).getErrorMessage());
                    }
                }
                return;
            // Here the UserList arrives as the second element of a Pair. Only pair.second is read,
            // and it is cast to UserList, so it must hold one.
            case 15:
                PeopleSearchFragment peopleSearchFragment2 = (PeopleSearchFragment) this.owner;
                Pair pair = (Pair) this.argument;
                ApiResponse apiResponse16 = (ApiResponse) result;
                if (apiResponse16.loading) {
                    peopleSearchFragment2.showLoading();
                } else if (!apiResponse16.isSuccess() || apiResponse16.body == null) {
                    peopleSearchFragment2.hideLoading();
                    peopleSearchFragment2.showAlert(peopleSearchFragment2.getString(R.string.label_network_error), apiResponse16.errorMessage);
                } else {
                    peopleSearchFragment2.hideLoading();
                    if (StringUtils.isEqual(((UserActionStandardResponse) apiResponse16.body).getErrorCode(), "000")) {
                        ((UserList) pair.second).setStatus("Add as Friend");
                        Object second = pair.second;
                        peopleSearchFragment2.updateUser((UserList) second);
                    } else {
                        peopleSearchFragment2.showAlert(peopleSearchFragment2.getString(R.string.label_network_error), ((UserActionStandardResponse) apiResponse16.body).getErrorMessage());
                    }
                }
                return;
            // Fills the state list for the profile dialog. Whenever a body is present, the state
            // layout is enabled and the body's states are appended to the argument list. No
            // loading or error-code check is made, and each emission with a body appends again, so
            // two such emissions add the states twice. A null state list in the body makes addAll
            // throw NullPointerException.
            case 16:
                ProfileDialogBinding profileDialogBinding = (ProfileDialogBinding) this.owner;
                ArrayList stateLists = (ArrayList) this.argument;
                ApiResponse apiResponse17 = (ApiResponse) result;
                if (apiResponse17.body != null) {
                    profileDialogBinding.stateLayout.setEnabled(true);
                    stateLists.addAll(((GetGeoList) apiResponse17.body).getStateList());
                    return;
                }
                return;
            // Handles unblocking in BlockListFragment. It runs for type 17 and for every value
            // outside 0 to 16.
            default:
                BlockListFragment blockListFragment = (BlockListFragment) this.owner;
                UserList userList3 = (UserList) this.argument;
                ApiResponse apiResponse18 = (ApiResponse) result;
                if (apiResponse18.loading) {
                    blockListFragment.showLoading();
                } else if (!apiResponse18.isSuccess() || apiResponse18.body == null) {
                    blockListFragment.hideLoading();
                    blockListFragment.showMessage(apiResponse18.errorMessage);
                    // Same reporting rule as the link branch: only a transport message containing
                    // unable_to_connect_host_message1 or message3 reports "unBlockUser" to the
                    // dashboard. Any other non-null message returns early.
                    String unblockError = apiResponse18.errorMessage;
                    if (unblockError != null) {
                        String unblockHostMessage1 = blockListFragment.getString(R.string.unable_to_connect_host_message1);
                        if (!kotlin.text.StringsKt.contains(unblockError, unblockHostMessage1, false)) {
                            String unblockError2 = apiResponse18.errorMessage;
                            String unblockHostMessage3 = blockListFragment.getString(R.string.unable_to_connect_host_message3);
                            if (!kotlin.text.StringsKt.contains(unblockError2, unblockHostMessage3, false)) {
                                return;
                            }
                        }
                        Context unblockContext = blockListFragment.hostContext;
                        if (unblockContext != null) {
                            ((DashboardActivity) unblockContext).reportConnectionError("unBlockUser", String.valueOf(apiResponse18.code));
                        }
                    }
                } else {
                    blockListFragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse18.body).getErrorCode(), "000")) {
                        BlockedUserAdapter blockedUserAdapter = blockListFragment.getAdapter();
                        Objects.requireNonNull(blockedUserAdapter);
                        // The index is taken before removal, as in type 2; equals decides which
                        // user is removed.
                        int indexOf2 = blockedUserAdapter.users.indexOf(userList3);
                        blockedUserAdapter.users.remove(userList3);
                        blockedUserAdapter.notifyItemRemoved(indexOf2);
                    } else {
                        blockListFragment.showMessage(((StandardResponse) apiResponse18.body).getErrorMessage());
                    }
                    // The empty-state check runs after both the "000" path and other error codes,
                    // but not after loading or transport failures. For example, removing the only
                    // blocked user leaves getItemCount at 0, so the list hides and the empty text
                    // shows. With users left, the list is shown and the text hidden.
                    BlockedUserAdapter blockedUserAdapter2 = blockListFragment.getAdapter();
                    Objects.requireNonNull(blockedUserAdapter2);
                    if (blockedUserAdapter2.getItemCount() == 0) {
                        ViewDataBinding viewDataBinding = blockListFragment.binding;
                        Objects.requireNonNull(viewDataBinding);
                        ((AbstractRefreshListBinding) viewDataBinding).recyclerList.setVisibility(View.GONE);
                        ViewDataBinding viewDataBinding2 = blockListFragment.binding;
                        Objects.requireNonNull(viewDataBinding2);
                        ((AbstractRefreshListBinding) viewDataBinding2).emptyText.setVisibility(View.VISIBLE);
                    } else {
                        ViewDataBinding viewDataBinding3 = blockListFragment.binding;
                        Objects.requireNonNull(viewDataBinding3);
                        ((AbstractRefreshListBinding) viewDataBinding3).recyclerList.setVisibility(View.VISIBLE);
                        ViewDataBinding viewDataBinding4 = blockListFragment.binding;
                        Objects.requireNonNull(viewDataBinding4);
                        ((AbstractRefreshListBinding) viewDataBinding4).emptyText.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
