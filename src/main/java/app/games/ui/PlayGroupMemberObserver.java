/*
 * Observes two kinds of LiveData for the play group member screen, chosen by mode. Mode 0 takes a
 * list of picked users and adds each one as a non-admin friend entry at the front of the
 * fragment's member list. For ordinary play groups it then sends their ids to the server, and
 * finally it clears the source LiveData. Any other mode takes the API response for a user's share
 * link and drives the loading indicator and error messages. On success it builds a short dynamic
 * link, and the result goes to a UserLinkShareCallback along with the web link and link user id.
 */
package app.games.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.dispatch.UserLinkShareCallback;
import mc.DynamicLinkService;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import app.viewmodel.PlayGroupActivityViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class PlayGroupMemberObserver implements Observer {

    /**
     * The fragment whose member list, view model and message display both modes use.
     */
    public final PlayGroupMemberFragment fragment;
    /**
     * 0 for the selected-users list, any other value for the link info response.
     */
    public final int mode;

    @Override
    public final void onChanged(Object objectType) {

        switch (mode) {
            case 0:

                PlayGroupMemberFragment playGroupMemberFragment = fragment;
                final ArrayList list = (ArrayList) objectType;
                int i = PlayGroupMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(playGroupMemberFragment);
                // A null value comes from the reset at the end of this branch, which notifies
                // observers again, so skipping null here is what ends that round.
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        UserList userList = (UserList) it.next();
                        arrayList.add(Integer.valueOf(userList.getUserId()));
                        PlayGroupUserInfoList playGroupUserInfoList = new PlayGroupUserInfoList();
                        playGroupUserInfoList.setUserId(userList.getUserId());
                        playGroupUserInfoList.setUserName(userList.getFirstName() + " " + userList.getLastName());
                        playGroupUserInfoList.setIsUserAdmin("N");
                        playGroupUserInfoList.setUserRelation("Friends");
                        playGroupUserInfoList.setUserProfilePicUrl(userList.getProfilePicture());
                        // Inserting at index 0 puts the new entries ahead of the existing ones, in
                        // reverse pick order: picking users A then B leaves B, A, then the old
                        // members.
                        playGroupMemberFragment.memberList.add(0, playGroupUserInfoList);
                    }
                    // Reserved play group ids are not sent to the server
                    if (!playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId().equalsIgnoreCase("") && !playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId().equalsIgnoreCase("AAA") && !playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId().equalsIgnoreCase("FFF") && !playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId().equalsIgnoreCase("YYY") && !playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId().equalsIgnoreCase("ZZZ")) {
                        PlayGroupActivityViewModel playGroupActivityViewModel = playGroupMemberFragment.viewModel;
                        // The ids are joined with a comma separator into one request, and the
                        // result is observed for the fragment's view lifetime.
                        playGroupActivityViewModel.addPlayGroupUser(playGroupActivityViewModel.getPlayGroup().getPlayGroupId(), Utilities.getTokenSeparatedString(arrayList, ",")).observe(playGroupMemberFragment.getViewLifecycleOwner(), new ObserverDispatcher(playGroupMemberFragment, 19));
                    }
                    ((PlayGroupActivityViewModel) playGroupMemberFragment.viewModel).userList.setValue(null);
                }
                return;
            default:

                final PlayGroupMemberFragment fragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) objectType;
                int i2 = PlayGroupMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(fragment);
                // Loading is checked first, so a response still in flight is never reported as an
                // error.
                if (apiResponse.loading) {
                    fragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse.errorMessage);
                    return;
                } else {
                    fragment.hideLoading();
                    if (!((GetUserLinkInfoResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                        fragment.showMessage(((GetUserLinkInfoResponse) apiResponse.body).getErrorMessage());
                        return;
                    }
                    String activityTitle = ((GetUserLinkInfoResponse) apiResponse.body).getTitle();
                    String linkUserId = ((GetUserLinkInfoResponse) apiResponse.body).getLinkUserId();
                    String webLinkForApp = ((GetUserLinkInfoResponse) apiResponse.body).getUserLink();
                    String linkType = ((GetUserLinkInfoResponse) apiResponse.body).getLinkType();
                    String linkImageUrl = ((GetUserLinkInfoResponse) apiResponse.body).getActivityImageUrl();
                    String strfinaltitle = ((GetUserLinkInfoResponse) apiResponse.body).getActivityText();
                    // The indicator is shown again because the link is built asynchronously;
                    // nothing on this path hides it.
                    fragment.showLoading();
                    String strdesc = "";
                    // The description follows the link type, ignoring case: "card" gives the cards
                    // text, "1TOM" gives the questions text, and any other type gives the friends
                    // text.
                    if (linkType.equalsIgnoreCase("Card")) {
                        strdesc = "Fun cards to share with friends";
                    } else if (linkType.equalsIgnoreCase("1toM")) {
                        strdesc = "Fun questions to ask friends";
                    } else {
                        strdesc = "A place for good friends";
                    }
                    // A null or empty image URL becomes an empty string, so Uri.parse is never
                    // given null.
                    if (!TextUtils.isEmpty(linkImageUrl)) {

                    } else
                        linkImageUrl = "";
                    Bundle socialMetaTagParameters = new Bundle();
                    socialMetaTagParameters.putString("st", strfinaltitle);
                    socialMetaTagParameters.putParcelable("si", Uri.parse(linkImageUrl));
                    socialMetaTagParameters.putString("sd", strdesc);
                    Bundle analyticsParamt = new Bundle();
                    analyticsParamt.putInt("efr",1);

                    // Build the invite link and share it once it is ready
                    DynamicLinkService.LinkBuilder linkBuilder = DynamicLinkService.getInstance().createLink();
                    // The link user id and type go into the query of the deep link, so the opened
                    // link carries both values.
                    linkBuilder.setLink(Uri.parse("https://www.sharehub.example/?linkUserId="+linkUserId+"&linkType="+linkType));
                    linkBuilder.applyDomainUriPrefix();

                    Bundle androidParamt = new Bundle();
                    androidParamt.putString("apn", "YOUR_ANDROID_PACKAGE_NAME");
                    // All the parameter bundles are merged into one; their keys differ, so the
                    // order of the putAll calls changes nothing.
                    linkBuilder.parameters.putAll(androidParamt);
                    linkBuilder.parameters.putAll(socialMetaTagParameters);
                    Bundle iosParamt = new Bundle();
                    iosParamt.putString("ibi", "YOUR_IOS_BUNDLE_ID");
                    iosParamt.putString("isi", "YOUR_APP_STORE_ID");
                    linkBuilder.parameters.putAll(iosParamt);

                    linkBuilder.parameters.putAll(analyticsParamt);

                    // Completion is tied to the fragment's activity, and the callback gets the
                    // server's web link and the link user id alongside the built result.
                    linkBuilder.buildShortLink().addOnCompleteListener(fragment.requireActivity(),new UserLinkShareCallback(fragment, webLinkForApp, linkUserId));
                    return;
                }
        }
    }

    public PlayGroupMemberObserver(PlayGroupMemberFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
