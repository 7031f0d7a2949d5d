/*
 * Handles clicks for several screens through one View.OnClickListener. The constructor stores a
 * target object and an integer kind. onClick switches on kind, casts target to the matching type,
 * and then does one of three things: resends an email verification, navigates with the target
 * fragment's NavController, or passes an ignore-friend action to the search adapter's callback.
 * The handler keeps no state beyond its two final fields, so each click on the same instance
 * repeats the same action.
 */
package app.ui.callbacks2;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GetUserProfileDataResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.models.UserProfileData;
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment;

import app.auth.OnboardingViewModel;
import app.base.BaseFragment;
import app.ui.callbacks.FragmentObserver2;
import navigation.NavGraphDirections;
import listeners.Callback;
import app.adapters.UserSearchAdapter;
import app.profile.ActionNavProfileToProfileImageEditor;

// Shared click listener; kind selects which target the click is handled for.
public final class ClickHandler implements View.OnClickListener {
    /**
     * kind fixes the type of target. 0 is VerificationFragment, 1 PeopleSearchFragment, 2
     * UserSearchAdapter.UserSearchViewHolder, 3 ProfileFragment, and any other value
     * StatisticsSurveyFragment. A mismatch throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(final Object object, final int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                final VerificationFragment fragment = (VerificationFragment) target;

                // The result of resendEmailVerification is observed with the fragment's view
                // lifecycle owner. This ties the observer to the fragment's view rather than to
                // the fragment itself.
                ViewModel viewModel = fragment.viewModel;
                ((OnboardingViewModel) viewModel).resendEmailVerification().observe(fragment.getViewLifecycleOwner(), new FragmentObserver2(fragment, 25));
                break;
            case 1:
                {
                BaseFragment fragment1 = (PeopleSearchFragment) target;
                fragment1.navController.navigate(NavGraphDirections.inviteFriends());
                break;
            }
            case 2:
                {
                final UserSearchAdapter.UserSearchViewHolder holder = (UserSearchAdapter.UserSearchViewHolder) target;
                // The position is read at click time, not when the row was bound, so the user
                // taken from the adapter's list matches the row's current place.
                UserList list = holder.adapter.users.get(holder.getAdapterPosition());
                Callback callback = holder.adapter.callback;
                // When no callback is set, the click does nothing. Otherwise the callback gets a
                // Pair tagged ACTION_IGNORE_FRIEND that carries the clicked UserList.
                if (callback != null) {
                    callback.onNext(new Pair("ACTION_IGNORE_FRIEND", list));
                }
                break;
            }case 3: {
                ProfileFragment fragment1 = (ProfileFragment) target;
                NavController controller = fragment1.navController;
                // userProfileResponse must already be loaded before this click, because a null
                // response makes the getUserProfileData call throw NullPointerException.
                GetUserProfileDataResponse response = fragment1.userProfileResponse;
                UserProfileData userProfileData = response.getUserProfileData();
                ActionNavProfileToProfileImageEditor actionNavProfileToProfileImageEditor =  new ActionNavProfileToProfileImageEditor(0, userProfileData);
                controller.navigate(actionNavProfileToProfileImageEditor);
                break;
            }

            default:{
                 BaseFragment fragment2 = (StatisticsSurveyFragment) target;
                androidx.recyclerview.widget.b_2.g(fragment2.navController, R.id.action_statisticsSurveyFragment_to_allSurveysFragment, null, null);
            break;
            }
        }
    }
}
