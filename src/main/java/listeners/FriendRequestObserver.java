package listeners;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment;

/**
 * Reply to a friend request answered from a member or search row. The pair's second element is
 * the row. Kind 13: accepted in the friend-of-friend search; 14: accepted in the play group member
 * list; any other kind: ignored in the friend-of-friend search. On "000" the row takes its new
 * relation and is redrawn; errors show under the network-error title.
 */
public final class FriendRequestObserver implements Observer<Object> {
    public final Fragment fragment;
    public final Pair pair;
    public final int kind;

    public FriendRequestObserver(Fragment fragment, Pair pair, int kind) {
        this.fragment = fragment;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (kind == 14) {
            PlayGroupMemberFragment memberFragment = (PlayGroupMemberFragment) fragment;
            if (apiResponse.loading) {
                memberFragment.showLoading();
                return;
            }
            memberFragment.hideLoading();
            String error = errorOf(apiResponse);
            if (error == null) {
                PlayGroupUserInfoList member = (PlayGroupUserInfoList) pair.second;
                member.setUserRelation("Friends");
                memberFragment.notifyMemberChanged(member);
            } else {
                memberFragment.showTitledMessage(memberFragment.getString(R.string.label_network_error), error);
            }
            return;
        }
        FriendOfFriendSearchFragment searchFragment = (FriendOfFriendSearchFragment) fragment;
        if (apiResponse.loading) {
            searchFragment.showProgress();
            return;
        }
        searchFragment.hideProgress();
        String error = errorOf(apiResponse);
        if (error == null) {
            UserList user = (UserList) pair.second;
            user.setStatus(kind == 13 ? "Friends" : "Add as Friend");
            searchFragment.refreshUser(user);
        } else {
            searchFragment.showTitledMessage(searchFragment.getString(R.string.label_network_error), error);
        }
    }

    /** Null when the request went through with code "000", else the message to show. */
    private static String errorOf(ApiResponse apiResponse) {
        if (!apiResponse.isSuccess() || apiResponse.body == null) {
            return apiResponse.errorMessage;
        }
        UserActionStandardResponse body = (UserActionStandardResponse) apiResponse.body;
        return "000".equalsIgnoreCase(body.getErrorCode()) ? null : body.getErrorMessage();
    }
}
