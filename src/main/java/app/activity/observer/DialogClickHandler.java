/*
 * Handles clicks for several dialogs and list actions; the int kind decides which branch runs and
 * how the three untyped fields are cast. Two branches copy a GameActivityUpdateResponse's statuses
 * onto a list row and redraw an adapter. One passes a result to a Callback and closes a dialog.
 * Three check dialog input before renaming or creating a group, submitting a location update or
 * changing a password. Replies to the group and password requests go to separate observers
 * registered against the fragment's view lifecycle.
 */
package app.activity.observer;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ApiResponseObserver;
import results.ActivityResult2;
import app.databinding.GroupDialogBaseBinding;
import app.databinding.PasswordDialogBaseBinding;
import app.databinding.ProfileDialogBinding;
import app.databinding.SettingsScreenBinding;
import app.games.ui.PlayGroupCreateObserver;
import listeners.Callback;
import app.profile.ProfileViewModel;
import app.ui.callbacks.ResponseHandler;
import util.StringUtils;
import app.viewmodel.PlayGroupActivityViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.CityList;
import com.zenrevel.android.activity.models.CountryList;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.StateList;
import com.zenrevel.android.activity.models.UpdateProfileRequest;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;
import com.zenrevel.android.activity.ui.utils.Triple;

// Shared click listener; kind selects which dialog or list action is performed.
public final class DialogClickHandler implements View.OnClickListener {
    /**
     * kind picks the branch in onClick, and the roles and types of target, data and extra depend
     * on it. A combination that does not match the kind fails with a ClassCastException on click.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public DialogClickHandler(final Object target, final Object data, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                // Kind 0: target is the update response, data is a Triple whose first element is
                // the row, and extra is the PlayGamesFragment3 whose adapter is redrawn.
                updateActivityStatus((ApiResponse) this.target, (Triple) this.data, (PlayGamesFragment3) this.extra);
                break;
            // Kind 1: the callback gets result code 0 with data as its payload, and only then is
            // the dialog in extra dismissed, so the callback runs while the dialog is still
            // showing.
            case 1:
                ((Callback) this.target).onResult(new ActivityResult2<>(0, this.data));
                ((AlertDialog) this.extra).dismiss();
                break;
            case 2:
                // Kind 2 uses the same layout as the three-argument constructor: extra is the
                // PlayGamesFragment, target is the response and data is the Triple.
                updateOClubActivityStatus((PlayGamesFragment) this.extra, (ApiResponse) this.target, (Triple) this.data);
                break;
            case 3:
                // Kinds 3 and 4 take a fragment as target, a dialog binding as data and the
                // AlertDialog as extra. Kind 3 dismisses the dialog itself once the input is
                // valid, and kind 4 hands it to submitProfileUpdate.
                saveGroupName((PlayGroupMemberFragment) this.target, (GroupDialogBaseBinding) this.data, (AlertDialog) this.extra);
                break;
            case 4:
                saveLocation((ProfileSettingsFragment) this.target, (ProfileDialogBinding) this.data, (AlertDialog) this.extra);
                break;
            default:
                // Any other kind is the change-password dialog.
                final ProfileSettingsFragment fragment = (ProfileSettingsFragment) this.target;
                final PasswordDialogBaseBinding dialogBinding = (PasswordDialogBaseBinding) this.data;
                final AlertDialog dialog = (AlertDialog) this.extra;
                // Checks run in order and stop at the first failure: old password, then new
                // password, then the re-entered copy. Each failure marks the field or shows a
                // Snackbar and leaves valid false, so no request is sent.
                boolean valid = true;
                final String oldPassword = androidx.appcompat.widget.TextInputUtils.getText(dialogBinding.oldPasswordLayout).trim();
                if (!TextUtils.isEmpty(oldPassword)) {
                    final String password = androidx.appcompat.widget.TextInputUtils.getText(dialogBinding.passwordLayout).trim();
                    if (!TextUtils.isEmpty(password)) {
                        // The new password field is read a second time for the comparison and
                        // trimmed like the re-entry, so "abc " and "abc" count as a match.
                        final String newPassword = androidx.appcompat.widget.TextInputUtils.getText(dialogBinding.passwordLayout).trim();
                        final String rePassword = androidx.appcompat.widget.TextInputUtils.getText(dialogBinding.rePasswordLayout).trim();
                        final boolean matches = StringUtils.areEqual(newPassword, rePassword);
                        if (!matches) {
                            // A duration of 0 is Snackbar.LENGTH_LONG.
                            final Snackbar snackbar = Snackbar.make(dialogBinding.getRoot(), "Re-Password does not match with new Password.", 0);
                            snackbar.show();
                            valid = false;
                        }
                    } else {
                        dialogBinding.passwordLayout.setError("Please enter new password.");
                        valid = false;
                    }
                } else {
                    dialogBinding.oldPasswordLayout.setError("Please enter old password.");
                    valid = false;
                }

                if (valid) {
                    // The new password is sent trimmed, as validated above. The old password takes
                    // the raw field text, so its surrounding spaces are sent as typed.
                    final UpdateProfileRequest request = fragment.updateRequest;
                    final EditText passwordText = dialogBinding.passwordLayout.getEditText();
                    request.setPassword(passwordText.getText().toString().trim());
                    final UpdateProfileRequest request1 = fragment.updateRequest;
                    final EditText oldPasswordText = dialogBinding.oldPasswordLayout.getEditText();
                    request1.setOldPassword(oldPasswordText.getText().toString());
                    // The ApiResponseObserver used here is the one imported from app.clicks,
                    // because a single-type import shadows this package's class of the same name.
                    // It observes with kind 20 and is given the dialog. Tying observation to the
                    // view lifecycle stops delivery once the fragment's view is destroyed.
                    final ViewModel viewModel = fragment.viewModel;
                    ((ProfileViewModel) viewModel).changePassword(fragment.updateRequest).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, dialog, 20));
                }
        }
    }

    private static final void updateActivityStatus(final ApiResponse apiResponse, final Triple triple, final PlayGamesFragment3 fragment) {
        // Reads the body without checking it or its error code, so it needs a non-null
        // GameActivityUpdateResponse. Empty statuses leave the row's current values in place.
        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus())) {
            final LoginDayActivityInfoList activity = (LoginDayActivityInfoList) triple.first;
            activity.setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus());
        }

        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus())) {
            final LoginDayActivityInfoList activity = (LoginDayActivityInfoList) triple.first;
            activity.setActivityTag(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus());
        }

        final RecyclerView.Adapter adapter = fragment.adapter;
        // notifyDataSetChanged redraws every row, since the changed row's position is not
        // available here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Same copy as updateActivityStatus, but the result goes to the PlayGamesFragment
     * adapter.
     */
    private static final void updateOClubActivityStatus(final PlayGamesFragment fragment, final ApiResponse apiResponse, final Triple triple) {
        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus())) {
            ((LoginDayActivityInfoList) triple.first).setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus());
        }

        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus())) {
            ((LoginDayActivityInfoList) triple.first).setActivityTag(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus());
        }

        // fragment.adapter must already be set, because it is used without a null check.
        fragment.adapter.notifyDataSetChanged();
    }

    private static final void saveGroupName(final PlayGroupMemberFragment fragment, final GroupDialogBaseBinding dialogBinding, final AlertDialog alertDialog) {
        // Both the category (filterAdapter) and the language (footerAdapter) must be selected
        // before the name is checked. When neither is selected, only the category message is
        // shown, because of the else-if order.
        if (fragment.filterAdapter.getSelectedItem() != null && fragment.footerAdapter.getSelectedItem() != null) {
            final String groupName = dialogBinding.groupNameInput.getText().toString().trim();
            // An empty name, or one that AppUtilities.hasSpecialChars rejects, keeps the dialog
            // open and shows an error message.
            if (!TextUtils.isEmpty(groupName) && !AppUtilities.hasSpecialChars(groupName)) {
                ((SettingsScreenBinding) fragment.binding).lock.setText(groupName);
                ((SettingsScreenBinding) fragment.binding).hint.setText(String.format("%s O-Club", fragment.filterAdapter.getSelectedItem().getCategoryName()));
                // The screen's lock and hint text are set before any request is sent; for example,
                // the category "Sports" gives the hint "Sports O-Club". A group that is not new is
                // renamed in place, and the ResponseHandler with kind 14 receives the name for the
                // reply.
                if (!((PlayGroupActivityViewModel) fragment.viewModel).getPlayGroup().isNew()) {
                    final PlayGroupActivityViewModel viewModel = (PlayGroupActivityViewModel) fragment.viewModel;
                    viewModel.updatePlayGroupName(viewModel.getPlayGroup().getPlayGroupId(), groupName,
                            String.valueOf(fragment.filterAdapter.getSelectedItem().getId()),
                            String.valueOf(fragment.footerAdapter.getSelectedItem().getId()))
                            .observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment, groupName, 14));
                } else {
                    // A new group is created with the lock text just set to groupName, the
                    // logged-in user id from preferences, and the category and language ids as
                    // strings. The names are passed on to PlayGroupCreateObserver.
                    final String categoryId = String.valueOf(fragment.filterAdapter.getSelectedItem().getId());
                    final String categoryName = fragment.filterAdapter.getSelectedItem().getCategoryName();
                    final String languageId = String.valueOf(fragment.footerAdapter.getSelectedItem().getId());
                    final String languageName = fragment.footerAdapter.getSelectedItem().getLanguageName();
                    // When fragment.isVisible() is false, nothing is created but the dialog still closes
                    // below.
                    if (fragment.isVisible()) {
                        ((PlayGroupActivityViewModel) fragment.viewModel).createPlayGroup(((SettingsScreenBinding) fragment.binding).lock.getText().toString(), fragment.preferenceHelper.getString("key_logged_in_user_id"), true, categoryId, languageId).observe(fragment.getViewLifecycleOwner(), new PlayGroupCreateObserver(fragment, categoryId, categoryName, languageId, languageName));
                    }
                }

                // Reached after both a rename and a create, so the dialog closes before either
                // reply arrives.
                alertDialog.dismiss();
            } else {
                fragment.showMessage("Please enter a valid O-Club name");
            }
        } else if (fragment.filterAdapter.getSelectedItem() == null) {
            fragment.showMessage("Please select O-Club category");
        } else if (fragment.footerAdapter.getSelectedItem() == null) {
            fragment.showMessage("Please select O-Club questions language");
        }
    }

    private static final void saveLocation(final ProfileSettingsFragment fragment, final ProfileDialogBinding dialogBinding, final AlertDialog dialog) {
        // -1 marks a level with no selection. Each selected country, state or city writes its id
        // into the shared updateRequest and records it here.
        int countryId = -1;
        int stateId = -1;
        int cityId = -1;
        if (fragment.countries != null) {
            final CountryList countries = fragment.countries;
            countryId = countries.getId().intValue();
            final UpdateProfileRequest updateRequest = fragment.updateRequest;
            final CountryList countries2 = fragment.countries;
            updateRequest.setCountryId(String.valueOf(countries2.getId()));
        }

        if (fragment.states != null) {
            final StateList states = fragment.states;
            stateId = states.getId().intValue();
            final UpdateProfileRequest updateRequest = fragment.updateRequest;
            final StateList states2 = fragment.states;
            updateRequest.setStateId(String.valueOf(states2.getId()));
        }

        if (fragment.cities != null) {
            final CityList cities = fragment.cities;
            cityId = cities.getId().intValue();
            final UpdateProfileRequest updateRequest = fragment.updateRequest;
            final CityList cities2 = fragment.cities;
            updateRequest.setCityId(String.valueOf(cities2.getId()));
        }

        // All three text fields must be non-empty and all three levels selected before submitting.
        // The ids are written to updateRequest before this check, so they stay there even when the
        // toast is shown instead.
        final String address = dialogBinding.addressInput.getText().toString().trim();
        if (!TextUtils.isEmpty(address) && countryId != -1) {
            final String state = dialogBinding.stateInput.getText().toString().trim();
            if (!TextUtils.isEmpty(state) && stateId != -1) {
                final String city = dialogBinding.cityInput.getText().toString().trim();
                if (!TextUtils.isEmpty(city) && cityId != -1) {
                    // The dialog is passed along with the tag "location" and is not dismissed
                    // here.
                    fragment.submitProfileUpdate(dialog, "location");
                    return;
                }
            }
        }

        // For example, a chosen country and state with an empty city field ends here.
        Toast.makeText(dialogBinding.getRoot().getContext(), "Enter location details to update.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fixed to kind 2, storing the same roles that the general constructor stores for that kind.
     */
    public DialogClickHandler(final PlayGamesFragment fragment, final ApiResponse apiResponse, final Triple triple) {
        this.kind = 2;
        this.extra = fragment;
        this.target = apiResponse;
        this.data = triple;
    }
}
