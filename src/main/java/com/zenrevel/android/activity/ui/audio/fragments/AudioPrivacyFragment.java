/*
 * Lets the user choose the privacy groups of a vocal. onCreate copies the navigation arguments
 * into the lists and the song once, and onViewCreated builds the group list from them, using the
 * full list and the chosen list together. Row changes reach the fragment through the adapter's
 * callback, which controls the submit card, and the card click then submits and leaves the screen.
 */
package com.zenrevel.android.activity.ui.audio.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.animation.PrivacyGroupAdapter;
import app.base.BaseBindingViewModelFragment;
import app.clicks.ItemActionObserver;
import app.databinding.AudioPrivacyBinding;
import app.ui.callbacks.PrivacyFragmentArgs;
import app.ui.clicks.DispatchingClickListener;
import app.viewmodel.AudioViewModel;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * The privacy groups of a vocal (nav_audio_privacy; args privacyGroups, defaultGroups, song): every
 * group with the chosen ones marked. The submit card shows once the choice differs from the song's
 * privacyId (ItemActionObserver kind 1); submitting hands the groups and the song to the view
 * model and goes back (DispatchingClickListener kind 3).
 */
public class AudioPrivacyFragment extends BaseBindingViewModelFragment<AudioViewModel, AudioPrivacyBinding> {

    public PrivacyGroupAdapter audioPrivacyAdapter;
    public List<PrivacyGroup> privacyGroups = new ArrayList<>();
    public List<PrivacyGroup> defaultGroups = new ArrayList<>();
    public Song song;

    @Override
    public final Class<AudioViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_audio_privacy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read once per fragment instance and appended to the field lists, which
        // start empty.
        PrivacyFragmentArgs args = PrivacyFragmentArgs.fromBundle(requireArguments());
        privacyGroups.addAll(Arrays.asList(args.getPrivacyGroups()));
        defaultGroups.addAll(Arrays.asList(args.getDefaultGroups()));
        song = args.getSong();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is passed as a raw Callback, which is why the unchecked warning is
        // suppressed. The adapter gets every group together with the chosen ones so it can mark
        // them.
        audioPrivacyAdapter = new PrivacyGroupAdapter(privacyGroups, defaultGroups, (Callback) new ItemActionObserver(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(audioPrivacyAdapter);
        // The card starts hidden because nothing differs from the song's current privacy when the
        // screen opens.
        binding.card.setVisibility(View.GONE);
        binding.card.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 3)));
        // Closing only goes back, so the song and the view model are left untouched. The button is
        // found by id rather than through the binding.
        view.findViewById(R.id.cvClose).setOnClickListener(new ClickListenerWrapper(v -> navController.navigateUp()));
    }
}
