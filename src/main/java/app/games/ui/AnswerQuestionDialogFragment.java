/*
 * Runs a text-entry dialog that can also attach a cropped image. newInstance fills public fields,
 * and onCreate fetches an activity-scoped ActivityResultViewModel and the device's ANDROID_ID.
 * onViewCreated hides the unused panels of the shared header layout, caps the input at 1000
 * characters, and gives each button a listener object that holds this fragment and a code. Crop
 * results arrive in onActivityResult: Glide loads the cropped file as a bitmap and
 * ImageLoadCallback passes it to the UI thread. The view model's result LiveData is observed for
 * the lifetime of the view.
 */
package app.games.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.BaseViewModelDialogFragment;
import app.callbacks.ClickHandler;
import app.core.MainThreadTask;
import app.databinding.SearchHeaderBaseBinding;
import preferences.PreferenceHelper;
import app.ui.callbacks.LiveDataObserver;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.SelectionViewModel;

public class AnswerQuestionDialogFragment extends BaseViewModelDialogFragment<SelectionViewModel, SearchHeaderBaseBinding> {
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_INDEX = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Built in onViewCreated with center crop and one placeholder for both loading and error. It
     * is null before the view exists.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions;
    public PreferenceHelper preferenceHelper;
    public ActivityResultViewModel viewModel;
    public String title;
    public String subtitle;
    public String hint;
    public String tag;
    public String initialText;
    public String extraText;
    public Bitmap bm;
    /**
     * Starts empty and is replaced in onActivityResult after a successful crop. It is replaced
     * even if the following Glide load fails.
     */
    public String imagePath = "";
    public String emptyText = "";
    public String questionText;
    public Callback<Void> callback;
    public Callback<Void> resultListener;
    // What the comment upload (ClickDispatcher2 26) sends with the text.
    public String deviceId;
    public String gameId;
    public String participantId;
    public String activityGameResId;
    public String postId;
    public String playgroupId;
    public Bitmap imageBitmap;
    public String videoPath = "";
    public String outputPath;
    // Media already attached to the answer, opened from the icon (ClickHandler 24).
    public String imageUrl = "";
    public String videoUrl = "";

    /**
     * Values are stored directly on the fields and not in an arguments bundle. The callers pass
     * the game id, the participant id, the activity game response id, the post id and the play
     * group id, in that order, and the callback that hears of the finished answer.
     */
    public static AnswerQuestionDialogFragment newInstance(final String t, final String s, final String h, final String text, final String tag, Callback<Void> callback) {
        AnswerQuestionDialogFragment fragment = new AnswerQuestionDialogFragment();
        fragment.title = t;
        fragment.subtitle = s;
        fragment.hint = h;
        fragment.initialText = text;
        fragment.tag = tag;
        fragment.callback = callback;
        // Each argument lands in two fields. t, s, h, text and tag serve both as title, subtitle,
        // hint, initial text and tag and as the game, participant, response, post and play group
        // ids. callback fills both callback and resultListener, so code reading either field of a
        // pair sees the same value.
        fragment.gameId = t;
        fragment.participantId = s;
        fragment.activityGameResId = h;
        fragment.postId = text;
        fragment.playgroupId = tag;
        fragment.resultListener = callback;
        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful crop is handled. A cancelled result, or any other request code, leaves
        // imagePath and the shown image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.CropResult result = CropImage.a(data);
                // A null result is ignored, so imagePath keeps its previous value.
                if (result != null) {
                    imagePath = String.valueOf(result.c);
                    // requireActivity throws if the fragment is no longer attached when the result
                    // comes back.
                    final FragmentActivity host = requireActivity();
                    com.bumptech.glide.RequestBuilder requestManager = com.bumptech.glide.Glide.with(host)
                            .asBitmap();

                    // The builder is given the path and the listener and then submitted without a
                    // view target. The bitmap is used only through ImageLoadCallback and never
                    // returned here.
                    requestManager.load(imagePath);
                    requestManager.addListener(new ImageLoadCallback(this));
                    requestManager.submit();
                }
            }
        }
    }

    // Creates the activity-scoped view model.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, not to this dialog. Other screens of the same activity that
        // ask for this class get the same instance, which is how results can reach the observer
        // set up in onViewCreated.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityResultViewModel.class);
        // Read once when the fragment is created and kept in deviceId, so later code needs no
        // context to get it.
        deviceId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Releases the view model.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewModel = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_answer_question;
    }

    @Override
    public final Class<SelectionViewModel> getViewModelClass() {
        return SelectionViewModel.class;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One drawable serves as both placeholder and error image, so a missing image and a failed
        // image look the same.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .centerCrop().placeholder(R.drawable.shape_image_video_placeholder)
                .error(R.drawable.shape_image_video_placeholder);

        ((SearchHeaderBaseBinding) binding).includedToolbar.getRoot().setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).moodPanel.getRoot().setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).searchPanel.getRoot().setVisibility(View.GONE);
        ((SearchHeaderBaseBinding) binding).tabPanel.getRoot().setVisibility(View.GONE);

        ((SearchHeaderBaseBinding) binding).bubbleText.setText(getString(R.string.label_comment));
        ((SearchHeaderBaseBinding) binding).searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        ((SearchHeaderBaseBinding) binding).searchInput.addTextChangedListener(new CharacterCountWatcher(this));

        ((SearchHeaderBaseBinding) binding).secondaryButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 26)));
        ((SearchHeaderBaseBinding) binding).primaryButton.setOnClickListener(new ClickListenerWrapper(new ClickRouter(this, 1)));
        ((SearchHeaderBaseBinding) binding).imageButton.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 26)));

        // One listener instance serves both the icon and the filter button, so both run
        // ClickHandler with code 24.
        ClickListenerWrapper clickListener = new ClickListenerWrapper(new ClickHandler(this, 24));
        ((SearchHeaderBaseBinding) binding).iconView.setOnClickListener(clickListener);
        ((SearchHeaderBaseBinding) binding).filterButton.setOnClickListener(clickListener);
        ((SearchHeaderBaseBinding) binding).clearButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, 0)));

        // Tied to the lifecycle returned by getViewLifecycleOwner(), so the observer is removed along with it.
        viewModel.result.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 13));
    }

    /**
     * Hears the cropped image load: on success the bitmap goes to MainThreadTask 9 on the UI
     * thread, which keeps it and shows it. The failure callback does nothing, so imagePath keeps
     * the new path.
     */
    public static final class ImageLoadCallback implements com.bumptech.glide.request.RequestListener<Bitmap> {
        /**
         * Strong reference to the dialog. A load that finishes after the dialog has gone still
         * reaches it, which is why getActivity is checked below.
         */
        public final AnswerQuestionDialogFragment fragment;

        public ImageLoadCallback(AnswerQuestionDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final boolean onResourceReady(final Bitmap resource, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, final DataSource dataSource, boolean isFirstResource) {
            // getActivity rather than requireActivity, because the load can finish after the
            // fragment has detached. In that case the bitmap is dropped.
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // runOnUiThread moves the hand-off onto the main thread, where view updates must
                // happen.
                activity.runOnUiThread(new MainThreadTask(this, resource, 9));
            }
            // Returning true tells Glide the resource has been handled, so Glide does not pass it
            // on to the target itself.
            return true;
        }

        @Override
        public final boolean onLoadFailed(final GlideException exception, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
            // Returning false leaves Glide to carry out its usual failure handling for the target.
            return false;
        }
    }
}
