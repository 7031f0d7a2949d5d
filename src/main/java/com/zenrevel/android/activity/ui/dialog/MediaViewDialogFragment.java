/*
 * Shows one media item named in its navigation arguments, either as an image in photoView or as a
 * video in videoPlayer, and closes when cardView or imageView is tapped. onViewCreated decides
 * which of the two views is visible. onDismiss reads that same visibility to decide whether the
 * player needs releasing, so the two methods must stay in step.
 */
package com.zenrevel.android.activity.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseBindingDialogFragment;
import app.databinding.MediaViewBinding;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.IOException;
import java.util.HashMap;

import media.MediaShareArgs;

import com.bumptech.glide.request.RequestOptions;

import listeners.ClickListenerWrapper;

public class MediaViewDialogFragment extends BaseBindingDialogFragment<MediaViewBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final RequestOptions glideOptions;

    public MediaViewDialogFragment() {
        // Center crop is applied before the corners are rounded with radius 15, so the rounded
        // edges follow the cropped frame. The placeholder shape is shown both while loading and if
        // loading fails.
        glideOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))
                .placeholder(R.drawable.shape_image_video_placeholder)
                .error(R.drawable.shape_image_video_placeholder);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // media type 1 shows an image, media type 2 plays a video
        if (null != getArguments()
                && MediaShareArgs.fromBundle(getArguments()).getMediaType() == 1) {
            String imageUri = MediaShareArgs.fromBundle(getArguments()).getMediaSource();
            try {
                // A source containing "://" goes to Glide as is. Anything else is parsed as a Uri
                // and decoded to a Bitmap through the content resolver on the calling thread, and
                // Glide then displays that bitmap.
                if (imageUri.contains("://")) {
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.photoView.setVisibility(View.VISIBLE);

                    Glide.with(requireActivity()).load(imageUri).apply(glideOptions).into(binding.photoView);
                } else {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), Uri.parse(imageUri));
                    // Visibility changes only after the decode, so an IOException from getBitmap
                    // leaves both views as the layout set them.
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.photoView.setVisibility(View.VISIBLE);
                    Glide.with(requireActivity()).load(bitmap).apply(glideOptions).into(binding.photoView);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (null != getArguments()
                && MediaShareArgs.fromBundle(getArguments()).getMediaType() == 2) {
            String videoUri = MediaShareArgs.fromBundle(getArguments()).getMediaSource();
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.photoView.setVisibility(View.GONE);

            // The video source is passed with an empty header map.
            binding.videoPlayer.setSource(videoUri, new HashMap<>());
        }

        // Both taps dismiss. With no arguments, or with a media type other than 1 or 2, this is
        // all onViewCreated sets up, and both views keep their layout visibility.
        binding.cardView.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));
        binding.imageView.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The player is released only when the video branch made it visible.
        if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
            binding.videoPlayer.releasePlayer();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_media_view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
