package com.zenrevel.android.activity.ui.audio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;

import javax.inject.Inject;

import app.base.BaseViewModelBindingDialogFragment;
import app.callbacks.ClickHandler;
import app.ui.callbacks.AudioBitmapListener;
import app.ui.callbacks.AudioCommentDialogFragmentArgs;
import app.ui.callbacks.CharCountWatcher;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.SelectionViewModel;
import databinding.AudioCommentBinding;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * Writes a public comment on a vocal. An image or a video can be attached and viewed before
 * sending; the comment text goes to writeAudioComments.
 */
public class AudioCommentDialogFragment extends BaseViewModelBindingDialogFragment<SelectionViewModel, AudioCommentBinding> {

    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_VALUE = 0;

    public final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);

    public String audioId;
    // The comment list's view model: told when a comment was written.
    public SelectionViewModel commentsViewModel;
    // The media picker's result (the picked Intent and its request code).
    public ActivityResultViewModel activityResultViewModel;
    // The picked (or cropped) image and its bitmap.
    public String imagePath = "";
    public Bitmap audioBitmap;
    // The picked video, its thumbnail and the path of its compressed copy.
    public String filePath = "";
    public Bitmap thumbnail;
    public String audioText = "";

    // Makes the comment list load its comments again.
    public final CommentCountListener commentCountListener = value -> viewModel.setText("reload");
    // Told (with null) when the dialog is closed, so a picker result is not handled again.
    public final Callback<Object> resultCallback = result -> activityResultViewModel.postResult(null);

    @Inject
    public PreferenceHelper preferenceHelper;

    /** Told when the number of comments changed. */
    public interface CommentCountListener {
        void notifyChange(Object value);
    }

    /** The picked video: it is the file that is compressed. */
    public final String getVideoPath() {
        return filePath;
    }

    public final void setVideoPath(String path) {
        filePath = path;
    }

    /** The attached image, shown full screen when the preview is tapped; empty when none. */
    public final String getPrimaryId() {
        return imagePath == null ? "" : imagePath;
    }

    /** The attached video, shown when there is no image; empty when none. */
    public final String getSecondaryId() {
        return filePath == null ? "" : filePath;
    }

    public final void showProgress(String message) {
        showLoading();
    }

    @Override
    public final Class<SelectionViewModel> getViewModelClass() {
        return SelectionViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_audio_comment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioId = AudioCommentDialogFragmentArgs.fromBundle(requireArguments()).getAudioId();
        commentsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        activityResultViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityResultViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The counter appears from 800 characters of the 1000 allowed.
        binding.etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        binding.etComment.addTextChangedListener(new CharCountWatcher(this));

        binding.cancelButton.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 1)));
        binding.sendButton.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 1)));
        binding.backButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 3)));
        binding.closeButton.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 1)));
        binding.iconView.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 2)));

        activityResultViewModel.result.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                imagePath = String.valueOf(result.getUri());
                Glide.with(requireActivity()).asBitmap().load(imagePath)
                        .addListener(new AudioBitmapListener(this)).submit();
            }
        }
    }
}
