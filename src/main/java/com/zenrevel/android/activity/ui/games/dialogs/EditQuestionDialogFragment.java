/*
 * Dialog for editing an existing question passed as a navigation argument. When arguments are
 * present, onViewCreated fills the text from the question, loads its large image into the preview
 * and records that image's URL in imagePath. It then wires the same controls as the create dialog,
 * except that the attach button reads Update and sending goes through ClickDispatcher kind 22. A
 * new picture comes back from the crop flow in onActivityResult as croppedImageUri and
 * previewBitmap. The outcome arrives through the activity-scoped ActivityResultViewModel, where
 * status 201 closes the dialog, and every dismissal ends with showLoading on the shared
 * PlayGroupActivityViewModel.
 */
package com.zenrevel.android.activity.ui.games.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseViewModelBindingDialogFragment;
import app.databinding.ContactCardBaseBinding;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.PlayGroupActivityViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import questiondialog.EditQuestionDialogFragmentArgs;

import preferences.PreferenceHelper;

import listeners.Callback;
import listeners.ClickListenerWrapper;

import java.util.Locale;

import javax.inject.Inject;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.Target;

public class EditQuestionDialogFragment extends BaseViewModelBindingDialogFragment<PlayGroupActivityViewModel, ContactCardBaseBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final RequestOptions glideOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);
    public ActivityResultViewModel questionViewModel;
    public PlayGroupActivityViewModel dialogViewModel;
    public String imagePath;
    public String croppedImageUri = "";
    public String questionText = "";
    public Bitmap previewBitmap;
    /**
     * Question being edited, read from the arguments in onViewCreated; null when the dialog has no
     * arguments.
     */
    public LoginDayActivityInfoList activityInfo;
    // The picked video (its path and the path of the copy that is sent).
    public String videoPath, mediaPath;
    // Told (with null) when the edit is left with the back step, as the question view model is.
    public Callback<Object> resultCallback = result -> questionViewModel.postResult(null);

    @Inject
    public PreferenceHelper preferenceHelper;

    public final void showAlert(int messageId) {
        // Resolves the string resource and shows it through the String overload.
        showAlert(getString(messageId));
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_edit_question;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from a provider keyed on requireActivity() rather than on this dialog, so their
        // state is shared beyond this dialog.
        questionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityResultViewModel.class);
        dialogViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel.class);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only onCreate assigns questionViewModel. The observer in onViewCreated is bound to the
        // view lifecycle, so it stops with the view.
        questionViewModel = null;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleText.setText(R.string.edit_question);

        // Without arguments only the title is set: no listeners, no filter and no result observer
        // are installed.
        Bundle receivedData = getArguments();

        if (null != receivedData) {
            EditQuestionDialogFragmentArgs args = EditQuestionDialogFragmentArgs.fromBundle(receivedData);
            activityInfo = args.getQuestion();

            // The text is set before the filter and the watcher are added. Neither the 1000 cap
            // nor the remaining-count label reacts to the stored text until it is next edited.
            binding.contactCard.messageInput.setText(activityInfo.getActivityText());
            binding.contactCard.attachButton.setText("Update");

            // Crop, close and edit buttons start disabled, and nothing in this class enables them.
            // The picture can therefore only be replaced by tapping imageIcon, which shares the
            // edit listener.
            binding.contactCard.cropButton.setEnabled(false);
            binding.contactCard.closeButton.setEnabled(false);
            binding.contactCard.editImageButton.setEnabled(false);

            // An empty image URL skips the load, so imagePath stays null.
            if (!activityInfo.getActivityImageLargeUrl().equalsIgnoreCase("")) {
                RequestBuilder requestBuilder = Glide.with(this).asBitmap();
                // the image url becomes the request's model
                requestBuilder.load(activityInfo.getActivityImageLargeUrl());
                // SimpleTarget callbacks arrive on the main thread, so the views are touched
                // directly here.
                requestBuilder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap originalBitmap = (Bitmap) resource;
                        previewBitmap = originalBitmap;
                        // Storing the URL here lets the edit-image listener see an http or https
                        // address and pass it to the cropper unchanged.
                        imagePath = activityInfo.getActivityImageLargeUrl();

                        binding.contactCard.imageIcon.setImageBitmap(originalBitmap);

                        // INVISIBLE hides the mic and edit buttons but keeps their space in the
                        // layout. Crop and close are shown but stay disabled.
                        binding.contactCard.micButton.setVisibility(View.INVISIBLE);
                        binding.contactCard.cropButton.setVisibility(View.VISIBLE);
                        binding.contactCard.closeButton.setVisibility(View.VISIBLE);
                        binding.contactCard.editImageButton.setVisibility(View.INVISIBLE);

                        binding.contactCard.cropButton.setEnabled(false);
                        binding.contactCard.closeButton.setEnabled(false);
                        binding.contactCard.editImageButton.setEnabled(false);
                    }
                });
            }

            // sendButton only closes the dialog; the update goes through attachButton.
            binding.contactCard.sendButton.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));

            // LengthFilter rejects characters typed past 1000, so the counter below stays at 0 or
            // above for edits.
            binding.contactCard.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

            binding.contactCard.messageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // From 800 characters the label shows what is left, so 820 gives "180
                    // remaining". afterTextChanged then makes the label visible, and below 800
                    // both callbacks hide it.
                    if (s.length() >= 800) {
                        binding.contactCard.headerText.setText(String.format(Locale.getDefault(), "%d remaining", 1000 - s.length()));
                    } else {
                        binding.contactCard.headerText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() >= 800) {
                        binding.contactCard.headerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.contactCard.headerText.setVisibility(View.GONE);
                    }
                }
            });

            binding.contactCard.attachButton.setOnClickListener(new ClickListenerWrapper(v -> {
                // This local shadows the questionText field, which stays empty. Under 5 characters
                // an alert is shown; otherwise the edit is sent (ClickDispatcher kind 22).
                String questionText = binding.contactCard.messageInput.getText().toString();

                if (questionText.length() < 5) {
                    showAlert(R.string.error_question_empty_text);
                } else {
                    new app.ui.clicks.ClickDispatcher(this, 22).onClick(v);
                }
            }));

            binding.contactCard.micButton.setOnClickListener(new ClickListenerWrapper(v -> {
                // Opens media_share_query with type 1, checkLocation false and numberOfMedia 1,
                // sliding from and to the right in both directions.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("checkLocation", false);
                bundle.putInt("numberOfMedia", 1);
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.enter_from_right)
                        .setExitAnim(R.anim.exit_to_right)
                        .setPopEnterAnim(R.anim.enter_from_right)
                        .setPopExitAnim(R.anim.exit_to_right)
                        .build();
                NavController navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.media_share_query, bundle, navOptions);
            }));

            ClickListenerWrapper editImageClickListener = new ClickListenerWrapper(view1 -> {
                CropImage.ActivityBuilder activityBuilder;
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    activityBuilder = CropImage.a(Uri.parse("file://" + imagePath));
                } else {
                    activityBuilder = CropImage.a(Uri.parse(imagePath));
                }
                activityBuilder.a(Bitmap.CompressFormat.JPEG, 75);
                activityBuilder.a(this);
            });

            binding.contactCard.imageIcon.setOnClickListener(editImageClickListener);
            binding.contactCard.editImageButton.setOnClickListener(editImageClickListener);

            binding.contactCard.closeButton.setOnClickListener(new ClickListenerWrapper(v -> {
                // Clears the preview and both paths and returns the buttons to the no-picture
                // state.
                binding.contactCard.imageIcon.setImageBitmap(null);

                imagePath = "";
                croppedImageUri = "";

                binding.contactCard.micButton.setVisibility(View.VISIBLE);
                binding.contactCard.cropButton.setVisibility(View.GONE);
                binding.contactCard.editImageButton.setVisibility(View.GONE);
                binding.contactCard.closeButton.setVisibility(View.GONE);
            }));


            // The three included blocks are hidden and the subtitle is shown for this dialog.
            binding.contactCard.includeOne.getRoot().setVisibility(View.GONE);
            binding.contactCard.includeTwo.getRoot().setVisibility(View.GONE);
            binding.contactCard.includeThree.getRoot().setVisibility(View.GONE);
            binding.contactCard.subtitleText.setVisibility(View.VISIBLE);

            questionViewModel.result.observe(getViewLifecycleOwner(), result1 -> {
                // second carries the status code: 201 closes the dialog, and any other code asks
                // the user to retry.
                if (result1.second == 201) {
                    dismiss();
                } else {
                    showAlert(R.string.error_retry);
                }
            });
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed crop keeps the current picture, including one loaded from the
        // question's URL.
        if (resultCode == Activity.RESULT_OK) {
            // 203 is the request code of the image cropper
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.a(data);
                if (result != null) {
                    // String.valueOf never returns null; a null result.c would be stored as the
                    // text "null".
                    croppedImageUri = String.valueOf(result.c);

                    RequestBuilder requestBuilder = Glide.with(requireActivity()).asBitmap();
                    // the cropped image uri becomes the request's model
                    requestBuilder.load(croppedImageUri);
                    requestBuilder.addListener(new RequestListener<Bitmap>() {
                        @Override
                        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Bitmap bitmap = (Bitmap) resource;
                            // Glide's submit path can report from a background thread, so
                            // previewBitmap and the view are updated on the UI thread.
                            requireActivity().runOnUiThread(() -> {
                                previewBitmap = bitmap;
                                binding.contactCard.imageIcon.setImageBitmap(bitmap);
                            });
                            // true marks the bitmap as handled, so Glide does not pass it on to
                            // the target created by submit.
                            return true;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            // false leaves failure handling to Glide, and the preview keeps its
                            // previous picture.
                            return false;
                        }
                    });
                    // The returned future is not kept; the listener is the only consumer of the
                    // bitmap.
                    requestBuilder.submit();
                }
            }
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal, including the one after a 201 result, ends with showLoading on the
        // activity-scoped view model, whose state outlives the dialog.
        dialogViewModel.showLoading();
    }
}
