/*
 * Routes a single click to one of three handlers, picked by the integer kind fixed at
 * construction, with the three Object fields cast to whatever that handler expects. Kind 0 reacts
 * to a permission result in a picker bottom sheet by launching a coroutine. Kind 1 validates a
 * privacy group name typed in a dialog and applies it. Any other kind validates first and last
 * names and passes them to the profile settings screen for submission. Callers must put objects of
 * the matching types in the matching constructor slots, because each case casts them without
 * checking and a mismatch throws ClassCastException at click time.
 */
package com.zenrevel.android.activity.ui.bottomsheet;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.TextInputUtils;

import app.databinding.AbstractDialogBinding;
import app.databinding.DialogInputBinding;
import app.databinding.ImageListBinding;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.ui.callbacks.FragmentObserver2;
import app.viewmodel.PlayGroupActivityViewModel;

import util.StringUtils;

import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.UpdateProfileRequest;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

import permissionresults.PermissionResult;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * Shared click listener; {@code kind} selects which screen's button is handled.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value,
     * including negatives, falls to the name-editing branch.
     */
    public final int kind;
    public final Object argument;
    public final Object host;
    public final Object extra;


    /**
     * Arguments are stored in the order argument, host, extra, with kind last; for kind 1, for
     * example, they must be the members fragment, the dialog binding and the AlertDialog.
     */
    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.argument = obj;
        this.host = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // host is the outer fragment, and the Intrinsics checks below throw if any of the
                // three captured values is null.
                PermissionResult permissionResult = (PermissionResult) this.argument;
                PickerBottomSheetDialogFragment pickerBottomSheetDialogFragment = (PickerBottomSheetDialogFragment) this.host;
                Action action = (Action) this.extra;
                int i = PickerBottomSheetDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(permissionResult, "$permissionResult");
                Intrinsics.checkNotNullParameter(pickerBottomSheetDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                // Only request code 4 leads to any work; for any other code the click does
                // nothing. The coroutine runs on the main dispatcher inside the fragment's own
                // scope, so its lifetime is bound to that scope.
                if (permissionResult.getRequestCode() == 4) {
                    CoroutineScope scope = pickerBottomSheetDialogFragment.coroutineScope;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PickerBottomSheetDialogFragment$handlePermissionResult$1$1(pickerBottomSheetDialogFragment, action, null));
                    return;
                }
                return;
            case 1:
                PrivacyGroupsMemberFragment privacyGroupsMemberFragment = (PrivacyGroupsMemberFragment) this.argument;
                AbstractDialogBinding abstractDialogBinding = (AbstractDialogBinding) this.host;
                AlertDialog alertDialog = (AlertDialog) this.extra;
                int i2 = PrivacyGroupsMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(privacyGroupsMemberFragment);
                // The name is trimmed before every check, so "  Team A  " is validated and stored
                // as "Team A".
                String trim = abstractDialogBinding.inputEdit.getText().toString().trim();
                // On invalid input the message is shown and the dialog is left open so the user
                // can correct the name.
                if (TextUtils.isEmpty(trim) || AppUtilities.hasSpecialChars(trim)) {
                    privacyGroupsMemberFragment.showMessage("Please enter a valid Privacy Group name");
                    return;
                }
                ((ImageListBinding) privacyGroupsMemberFragment.binding).textView.setText(trim);
                PrivacyGroup privacyGroup = privacyGroupsMemberFragment.viewModel.getPrivacyGroup();
                // Only a group that is not new gets a server rename through the view model; a new
                // group gets no call here and keeps the name only on the local object.
                if (!privacyGroup.isNew()) {
                    ((PlayGroupActivityViewModel) privacyGroupsMemberFragment.viewModel).updatePrivacyGroupName(String.valueOf(privacyGroup.getGroupId()), trim).observe(privacyGroupsMemberFragment.getViewLifecycleOwner(), new FragmentObserver2(privacyGroupsMemberFragment, 21));
                }
                // The local name is set at once, without waiting for the rename observed above to
                // report back, and the dialog is then closed in both the new and the existing
                // case.
                privacyGroup.setGroupName(trim);
                alertDialog.dismiss();
                return;
            default:
                DialogInputBinding dialogInputBinding = (DialogInputBinding) this.argument;
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.host;
                AlertDialog alertDialog2 = (AlertDialog) this.extra;
                int i3 = ProfileSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogInputBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                // Blank names are ignored without showing an error
                if (TextUtils.isEmpty(TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim()) || TextUtils.isEmpty(TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim())) {
                    return;
                }
                // Checks run on the first name before the last name and stop at the first failure,
                // so each click shows at most one field error and the dialog stays open.
                if (TextUtils.isEmpty(TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim()) || AppUtilities.hasSpecialChars(TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim())) {
                    dialogInputBinding.firstNameLayout.setError("Please enter valid First Name.");
                } else if (TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim().length() < 1 || TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim().length() > 30) {
                    dialogInputBinding.firstNameLayout.setError("Please enter valid First Name of minimum 1 and Max 30 Characters");
                } else if (TextUtils.isEmpty(TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim()) || AppUtilities.hasSpecialChars(TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim())) {
                    dialogInputBinding.lastNameLayout.setError("Please enter valid Last Name.");
                } else if (TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim().length() < 1 || TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim().length() > 30) {
                    dialogInputBinding.lastNameLayout.setError("Please enter valid Last Name of minimum 1 and Max 30 Characters");
                } else {
                    UpdateProfileRequest updateProfileRequest = profileSettingsFragment.updateRequest;
                    Intrinsics.checkNotNull(updateProfileRequest);
                    // The request receives the raw EditText text, not the trimmed value used in
                    // validation, so surrounding spaces are kept in what gets submitted.
                    EditText editText = dialogInputBinding.firstNameLayout.getEditText();
                    Intrinsics.checkNotNull(editText);
                    updateProfileRequest.setFirstName(editText.getText().toString());
                    UpdateProfileRequest updateProfileRequest2 = profileSettingsFragment.updateRequest;
                    Intrinsics.checkNotNull(updateProfileRequest2);
                    EditText editText2 = dialogInputBinding.lastNameLayout.getEditText();
                    Intrinsics.checkNotNull(editText2);
                    updateProfileRequest2.setLastName(editText2.getText().toString());
                    String firstName = TextInputUtils.getText(dialogInputBinding.firstNameLayout).trim();
                    LoginResponse loginResponse = profileSettingsFragment.loginResponse;
                    Intrinsics.checkNotNull(loginResponse);
                    // The names count as unchanged only when both trimmed values match the
                    // logged-in user's current names; changing either one goes on to submit. For
                    // example, " Ann" against a stored "Ann", with the last name also unchanged,
                    // is treated as no change.
                    if (StringUtils.isEqual(firstName, loginResponse.getFirstName())) {
                        String lastName = TextInputUtils.getText(dialogInputBinding.lastNameLayout).trim();
                        LoginResponse loginResponse2 = profileSettingsFragment.loginResponse;
                        Intrinsics.checkNotNull(loginResponse2);
                        if (StringUtils.isEqual(lastName, loginResponse2.getLastName())) {
                            alertDialog2.dismiss();
                            // -1 is Snackbar's short duration; the dialog is closed before the
                            // message appears, and submitProfileUpdate is not called.
                            Snackbar.make(dialogInputBinding.getRoot(), "Seems you tried to change to same First Name and Last Name", -1).show();
                            return;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(alertDialog2, "alertDialog");
                    // The dialog is not dismissed in this branch; it is passed with the field key
                    // "name" to submitProfileUpdate.
                    profileSettingsFragment.submitProfileUpdate(alertDialog2, "name");
                    return;
                }
                return;
        }
    }

}
