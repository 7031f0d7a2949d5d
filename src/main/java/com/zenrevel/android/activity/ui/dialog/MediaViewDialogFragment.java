package com.zenrevel.android.activity.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.a_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseBindingDialogFragment;
import app.databinding.MediaViewBinding;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;

import g3.m_2;
import g3.r_2;

import java.io.IOException;
import java.util.HashMap;

import media.MediaShareArgs;

import p3.f_2;

import listeners.ClickListenerWrapper;

/**
 * Full-screen preview of one shared image or video. Tapping the card or the image closes it.
 */
public class MediaViewDialogFragment extends BaseBindingDialogFragment<MediaViewBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final f_2 glideOptions;

    public MediaViewDialogFragment() {
        // The same placeholder drawable is passed to both m and g.
        glideOptions = ((f_2) a_2.g()).y(new m_2(), new r_2(15))
                .m(R.drawable.shape_image_video_placeholder)
                .g(R.drawable.shape_image_video_placeholder);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // media type 1 shows an image, media type 2 plays a video
        if (null != g_4
                && MediaShareArgs.fromBundle(g_4).getMediaType() == 1) {
            String imageUri = MediaShareArgs.fromBundle(g_4).getMediaSource();
            try {
                if (imageUri.contains("://")) {
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.photoView.setVisibility(View.VISIBLE);

                    Glide.d(o0()).h(o0()).q(imageUri).a(glideOptions).F(binding.photoView);
                } else {
                    // getBitmap can throw IOException. It runs before any visibility change, so on
                    // failure both views keep their layout state and only the stack trace is
                    // printed.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(o0().getContentResolver(), Uri.parse(imageUri));
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.photoView.setVisibility(View.VISIBLE);
                    Glide.d(o0()).h(o0()).o(bitmap).a(glideOptions).F(binding.photoView);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (null != g_4
                && MediaShareArgs.fromBundle(g_4).getMediaType() == 2) {
            String videoUri = MediaShareArgs.fromBundle(g_4).getMediaSource();
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.photoView.setVisibility(View.GONE);

            // The player is given an empty header map.
            binding.videoPlayer.setSource(videoUri, new HashMap<>());
        }

        binding.cardView.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));
        binding.imageView.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // i() runs on the player only when the video branch made it visible.
        if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
            binding.videoPlayer.i();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_media_view;
    }

    @Override
    public final void U(Bundle bundle) {
        super.U(bundle);
    }

    @Override
    public final void b0() {
        // sets the fragment's lifecycle-call flag directly
        G = true;
    }

    @Override
    public final void i0() {
        super.i0();
    }
}
