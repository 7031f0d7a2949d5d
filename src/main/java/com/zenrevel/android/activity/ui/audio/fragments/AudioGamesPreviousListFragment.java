package com.zenrevel.android.activity.ui.audio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.bottomsheet.Action;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import adapter.ActivityAdapter;
import app.base.BaseBindingViewModelFragment;
import app.ui.callbacks.AudioGamesObserver;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.PreviousListFragmentArgs;
import app.auth.ActivityViewModel;
import app.viewmodel.AudioViewModel;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.PrivacyGroupsViewModel;
import databinding.FragmentAudioGamesPreviousListBinding;
import preferences.PreferenceHelper;

/**
 * The vocals of earlier audio games (the list handed over in the navigation arguments), with the
 * row actions of the user's own vocals: privacy, delete, share, follow and report.
 */
public class AudioGamesPreviousListFragment extends BaseBindingViewModelFragment<AudioViewModel, FragmentAudioGamesPreviousListBinding> {

    public static final int DEFAULT_INT = 0;

    public ActivityAdapter adapter;
    // The same adapter, read through its base type by the song handlers.
    public ActivityAdapter audioAdapter;
    public ArrayList<Song> songs = new ArrayList<>();
    public Context context;
    public Context fragmentContext;
    // A song whose privacy was changed elsewhere; null once handled.
    public MutableLiveData<Song> liveData = new MutableLiveData<>();
    // Share-link payloads to open.
    public MutableLiveData<Object> navigationEvent = new MutableLiveData<>();
    // The row action waiting for the privacy picker's answer.
    public Action<?> selectedAction;
    public BottomSheetViewModel userActionViewModel;
    public PrivacyGroupsViewModel selectPrivacyViewModel;
    // Every privacy group of the user, and the ones picked for the song, handed to the picker.
    public ArrayList<PrivacyGroup> allGroups = new ArrayList<>();
    public ArrayList<PrivacyGroup> selectedGroups = new ArrayList<>();
    // Gets the share link of a vocal.
    public ActivityViewModel dashboardViewModel;

    @Inject
    public PreferenceHelper preferenceHelper;

    public final PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    @Override
    public final Class<AudioViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_audio_games_previous_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = hostContext;
        fragmentContext = hostContext;
        userActionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        dashboardViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel.class);
        selectPrivacyViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel.class);
        if (getArguments() != null) {
            Song[] list = PreviousListFragmentArgs.fromBundle(requireArguments()).getCurrentPlayingList();
            if (list != null) {
                songs.addAll(Arrays.asList(list));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvAudioGames.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new ActivityAdapter(songs, preferenceHelper, null);
        audioAdapter = adapter;
        binding.rvAudioGames.setAdapter(adapter);
        // Row actions picked in the bottom sheet, and the privacy picker's answer.
        userActionViewModel.actionLiveData.observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 0));
        viewModel.privacyGroups.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        liveData.observe(getViewLifecycleOwner(), new AudioGamesObserver(this, 0));
    }
}
