package app.people;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;

/**
 * Passes API responses to the fragment: type 0 for friend suggestions, any other type for the
 * next page of the friend list.
 */
public final class ResponseObserver implements Observer {
    /**
     * Only 0 is special. Every other value selects the friend-list page handler.
     */
    public final int type;
    public final PeopleSearchFragment fragment;

    public ResponseObserver(final PeopleSearchFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The value must be an ApiResponse, or the cast throws ClassCastException. The string passed
     * along names the API call.
     */
    @Override public void onChanged(final Object o) {
        switch (type) {
            case 0:
                fragment.onFriendSuggestionListApiResponse(
                        (ApiResponse) o, "getFriendSuggestionList");
                break;
            default:
                fragment.onNextFriendSearchApiResponse(
                        (ApiResponse) o, "getNextMyFriendList");
                break;
        }
    }
}
