package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.dialog.DatePickerDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountFragment;

import java.util.Locale;

import app.auth.OnboardingViewModel;
import app.databinding.HeaderBinding;
import app.databinding.ListsDialogBinding;
import listeners.Callback;
import results.ActivityResult2;

/**
 * Button and dialog-answer handler of several screens; kind selects the screen. As a click
 * listener: kind 12 submits the date of birth. As a Callback: the answers of TwoActionDialog
 * (code 1 is the second button, the confirming one) for kinds 3 and 11, and the compose sheet's
 * result for kind 7.
 */
public final class FragmentActionHandler implements View.OnClickListener, Callback {

    public final Object target;
    public final int kind;

    public FragmentActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            submitDateOfBirth((DatePickerDialogFragment) target);
        }
    }

    @Override
    public void onResult(Object value) {
        switch (kind) {
            case 3: {
                // "Delete Image/Video?" answered Yes: the form goes back to its no-image state.
                if (isConfirmed(value)) {
                    CreateOwnQuestionDialogFragment fragment = (CreateOwnQuestionDialogFragment) target;
                    HeaderBinding binding = fragment.binding;
                    binding.header.imageIcon.setImageBitmap(null);
                    fragment.previewBitmap = null;
                    fragment.imagePath = "";
                    fragment.croppedImageUri = "";
                    binding.header.micButton.setVisibility(View.VISIBLE);
                    binding.header.cropButton.setVisibility(View.GONE);
                    binding.header.editImageButton.setVisibility(View.GONE);
                    binding.header.closeButton.setVisibility(View.GONE);
                }
                return;
            }
            case 7: {
                // The shared experience was posted: the activity takes the new state from the
                // upload reply and the messages are loaded again.
                TaskMessageQuestionDetailsFragment fragment = (TaskMessageQuestionDetailsFragment) target;
                androidx.core.util.Pair<LoginDayActivityInfoList, UploadPostResponse> result =
                        (androidx.core.util.Pair<LoginDayActivityInfoList, UploadPostResponse>) value;
                UploadPostResponse response = result == null ? null : result.second;
                if (response != null && !TextUtils.isEmpty(response.getActivityTagStatus())) {
                    fragment.activityInfo.setActivityTag(response.getActivityTagStatus());
                }
                if (response != null && !TextUtils.isEmpty(response.getParticipationStatus())) {
                    fragment.activityInfo.setUserParticipationStatus(response.getParticipationStatus());
                }
                fragment.observeMessages();
                return;
            }
            case 11: {
                // "Do you really want to delete an account." answered OK: the reasons sheet opens.
                if (isConfirmed(value)) {
                    DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                    fragment.navController.navigate(R.id.action_nav_delete_account_to_nav_delete_account_reasons);
                }
                return;
            }
            default:
                // Kind 12 is a click handler only.
        }
    }

    private static boolean isConfirmed(Object value) {
        return value instanceof ActivityResult2 && Integer.valueOf(1).equals(((ActivityResult2<?, ?>) value).first);
    }

    /**
     * Both lists start on a placeholder at position 0; the request is sent only once a month and
     * a year are picked. The date goes out as month-year, e.g. "03-1990".
     */
    private static void submitDateOfBirth(DatePickerDialogFragment fragment) {
        ListsDialogBinding binding = fragment.binding;
        int month = binding.firstList.getCheckedItemPosition();
        int yearPosition = binding.secondList.getCheckedItemPosition();
        if (month <= 0) {
            fragment.showMessage("Please select month.");
            return;
        }
        if (yearPosition <= 0) {
            fragment.showMessage("Please select year.");
            return;
        }
        String year = String.valueOf(binding.secondList.getItemAtPosition(yearPosition));
        String date = String.format(Locale.US, "%02d-%s", month, year);
        ((OnboardingViewModel) fragment.viewModel).updateDateOfBirth(date)
                .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver3(fragment, date, 9));
    }
}
