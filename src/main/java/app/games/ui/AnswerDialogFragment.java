/*
 * Runs the dialog for answering a question: newInstance fills plain fields, onCreate fetches two
 * activity-scoped view models and the device id, and onViewCreated builds the screen from the
 * question. Nothing is kept in a Bundle, so a dialog the system rebuilds has no question and
 * dismisses itself. The crop screen's result arrives in onActivityResult, which stores the image
 * location and starts a bitmap load for it. updateView is the one place that shows or hides the
 * media views, and it clears the media fields when there is no media.
 */
package app.games.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import app.base.BaseViewModelDialogFragment;
import app.callbacks.ClickHandler;
import app.databinding.SearchHeaderBaseBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import app.viewmodel.ExpressionViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import app.viewmodel.PrivacyGroupsViewModel;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * Dialog for answering a question of the list (text of up to 3000 characters and an optional
 * cropped image). The answer is uploaded as a post; the caller's callback gets the reply.
 */
public class AnswerDialogFragment extends BaseViewModelDialogFragment<PlayGroupActivityViewModel, SearchHeaderBaseBinding> {

    /** Request code of the crop activity's result. */
    public static final int REQUEST_CODE = CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE;

    /**
     * The question being answered; it stays null when the system rebuilds the dialog, and
     * onViewCreated tests exactly that.
     */
    public LoginDayActivityInfoList activityInfo;
    public PlayGroup playGroup;
    /** Gets the upload's reply. */
    public Callback<Object> callback;
    /** Gets null when the dialog is cancelled. */
    public Callback<Object> resultListener;
    public DialogInterface.OnDismissListener dismissListener;
    public ExpressionViewModel expressionViewModel;
    public PrivacyGroupsViewModel privacyGroupsViewModel;
    public final MutableLiveData<String> activityTextData = new MutableLiveData<>();
    public Context context;
    public String deviceId;
    /** The picked (or cropped) image; empty when none. */
    public String imageUrl = "";
    /**
     * Reset to empty, together with imageUrl and selectedBitmap, whenever updateView is told there
     * is no media.
     */
    public String videoPath = "";
    public Bitmap selectedBitmap;
    public String previousText = "";
    /** Media of the question: its large image, else its video. */
    public String primaryId = "";
    /**
     * Set from the question's video URL; it is filled independently of primaryId, so both can hold
     * a value.
     */
    public String secondaryId = "";
    /** Visibility chosen for the answer ("0" until one is picked). */
    public String privacy = "0";

    /**
     * callback and resultListener are both set to the same object, cast unchecked from Callback<?>
     * to Callback<Object>.
     */
    public static AnswerDialogFragment newInstance(LoginDayActivityInfoList activityInfo, PlayGroup playGroup, Callback<?> callback) {
        AnswerDialogFragment fragment = new AnswerDialogFragment();
        fragment.activityInfo = activityInfo;
        fragment.playGroup = playGroup;
        fragment.callback = (Callback<Object>) callback;
        fragment.resultListener = (Callback<Object>) callback;
        return fragment;
    }

    /**
     * Returns imageUrl as stored: empty before a crop, and again after updateView(false, …).
     */
    public final String getCroppedImageUri() {
        return imageUrl;
    }

    /**
     * Null until something sets selectedBitmap; updateView(false, …) puts it back to null.
     */
    public final Bitmap getPreviewBitmap() {
        return selectedBitmap;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_answer_question;
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the host activity, so other fragments of that activity
        // share them; that sharing is how the privacy picker's choice reaches the observer in
        // onViewCreated.
        expressionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ExpressionViewModel.class);
        privacyGroupsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel.class);
        context = requireContext();
        // ANDROID_ID is the per-device id string of Settings.Secure.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // DialogFragment is itself a DialogInterface.OnDismissListener, so the field points at
        // this fragment's own onDismiss.
        dismissListener = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt by the system: the question and callback that newInstance set are gone.
        if (activityInfo == null) {
            dismiss();
            return;
        }
        // Each id is overwritten only when the question has a URL for it; otherwise it keeps its
        // empty default.
        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            primaryId = activityInfo.getActivityImageLargeUrl();
        }
        if (!TextUtils.isEmpty(activityInfo.getQuestionVideoUrl())) {
            secondaryId = activityInfo.getQuestionVideoUrl();
        }
        binding.bubbleText.setText(activityInfo.getActivityText());
        // LengthFilter also truncates pasted text to 3000 characters, not just typed text.
        binding.searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3000)});
        binding.searchInput.addTextChangedListener(new CharCounterWatcher(this));
        // The shared layout's toolbar and search panel are hidden; the two panels below are
        // relabelled for privacy and auto delete.
        binding.includedToolbar.getRoot().setVisibility(View.GONE);
        binding.searchPanel.getRoot().setVisibility(View.GONE);
        binding.moodPanel.primaryText.setText("Privacy");
        binding.tabPanel.primaryText.setText("Auto delete");
        // On first show imageUrl is empty, so this is updateView(false, false): card gone, clear
        // button invisible, image button visible, and the media fields reset.
        updateView(!TextUtils.isEmpty(imageUrl), false);

        // Each dispatcher gets this fragment and an action code; both buttons pass 19 and the
        // bubble and clear button both pass 17, each pair through different dispatcher classes.
        binding.primaryButton.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 19)));
        binding.secondaryButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 19)));
        binding.bubbleText.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 17)));
        binding.clearButton.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 17)));
        binding.moodPanel.getRoot().setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 23)));
        // The select-privacy dialog hands the chosen groups back here: one shows its name, several read "Custom".
        privacyGroupsViewModel.groupsLiveData.observe(getViewLifecycleOwner(), groups -> {
            if (groups != null && !groups.isEmpty()) setPrivacy(groups.size() > 1 ? "Custom" : groups.get(0).getGroupName(), R.color.color_transparent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or a result for another request, leaves imageUrl as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.a(data);
            if (result != null) {
                // imageUrl is set before the bitmap load starts, so getCroppedImageUri already
                // returns it while the load is still pending.
                imageUrl = String.valueOf(result.c);
                // submit() starts the load with no target view; the decoded bitmap goes only to
                // ImageLoadListener.
                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(requireActivity()).asBitmap();
                builder.load(imageUrl);
                builder.addListener(new ImageLoadListener(this));
                builder.submit();
            }
        }
    }

    /** Shows the privacy value; colorRes tints the privacy card. */
    public final void setPrivacy(String value, int colorRes) {
        // privacy stores the shown text, e.g. a group's name or "Custom", not a group id.
        privacy = value;
        binding.moodPanel.secondaryText.setText(value);
        binding.moodPanel.container.setBackgroundResource(colorRes);
    }

    /** Shows or hides the attached media and its delete button. */
    public final void updateView(boolean hasMedia, boolean isVideo) {
        // Without media, every media field is emptied, so imageUrl, videoPath and selectedBitmap
        // never outlive what is shown.
        if (!hasMedia) {
            imageUrl = "";
            videoPath = "";
            selectedBitmap = null;
        }
        binding.cardView.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        // Example: updateView(true, true) shows card, clear and filter buttons and hides the image
        // button; the filter button depends only on isVideo, and INVISIBLE keeps each button's
        // space in the layout.
        binding.clearButton.setVisibility(hasMedia ? View.VISIBLE : View.INVISIBLE);
        binding.filterButton.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
        binding.imageButton.setVisibility(hasMedia ? View.INVISIBLE : View.VISIBLE);
    }
}
