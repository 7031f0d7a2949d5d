/*
 * Shows two intro thumbnails, loaded from the english_thumbnail and hindi_thumbnail drawables, and
 * opens a video through the view model when one is tapped. The layout id and view model class come
 * from the two overrides. The binding, viewModel and hostContext fields come from the base class.
 * configStore is read in onViewCreated without a null check, so it must be set before the view is
 * built.
 */
package com.zenrevel.android.activity.ui.intro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseBindingViewModelFragment;
import app.databinding.MediaItemBaseBinding;
import app.intro.IntroViewModel;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;

import preferences.PreferenceHelper;

import listeners.ClickListenerWrapper;

public class ZenrevelIntroFragment extends BaseBindingViewModelFragment<IntroViewModel, MediaItemBaseBinding> {

    public static final int DEFAULT_ARG = 0;

    public PreferenceHelper configStore;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_zenrevel_intro;
    }

    @Override
    public final Class<IntroViewModel> getViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootLayout.setVisibility(View.VISIBLE);
        Glide.with(hostContext).load(R.drawable.english_thumbnail).into(binding.imageOne);
        Glide.with(hostContext).load(R.drawable.hindi_thumbnail).into(binding.imageTwo);

        // The address is read once, when the view is built, and the click lambda captures this
        // string, so a later change in configStore is not seen until the view is rebuilt.
        String englishUrl = configStore.getString("KEY_INTRO_VIDEO_ENGLISH");
        binding.imageOne.setOnClickListener(new ClickListenerWrapper(
                clicked -> viewModel.playYoutubeVideo(clicked.getContext(), englishUrl)));

        String hindiUrl = configStore.getString("KEY_INTRO_VIDEO_HINDI");
        binding.imageTwo.setOnClickListener(new ClickListenerWrapper(
                clicked -> viewModel.playYoutubeVideo(clicked.getContext(), hindiUrl)));
    }
}
