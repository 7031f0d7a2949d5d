/*
 * Lists privacy groups, with a floating button. The action stream is observed for the fragment's
 * whole life from onCreate. onActivityCreated reattaches any adapter kept from an earlier view,
 * wires scrolling and the button, and requests all groups.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabListBindingBase;

import app.adapters.PrivacyGroupAdapter2;

import app.base.BaseBindingViewModelFragment;

import app.ui.clicks.ClickDispatcher;

import app.ui.callbacks.FragmentObserver2;

import app.games.ui.FragmentResponseObserver;
import games.GroupListScrollListener;

import app.viewmodel.PlayGroupActivityViewModel;

import com.zenrevel.android.activity.R;

import listeners.ClickListenerWrapper;

public class PrivacyGroupsFragment extends BaseBindingViewModelFragment<PlayGroupActivityViewModel, FabListBindingBase> {

    public static final int INITIAL_POSITION = 0;
    public PrivacyGroupAdapter2 groupsAdapter;

    public PrivacyGroupsFragment() {
        // Required empty public constructor
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_groups;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.action.observe(this, new FragmentObserver2(this, 20));
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // groupsAdapter outlives the view as a field, so earlier rows show again before the new
        // request answers.
        if (groupsAdapter != null) binding.recyclerView.setAdapter(groupsAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        binding.recyclerView.addOnScrollListener(new GroupListScrollListener(this));
        binding.fab.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 26)));

        // The loader flag is true only on the first load, when no adapter exists yet.
        loadGroups(groupsAdapter == null);
    }

    public final void loadGroups(boolean showLoader) {
        // Each call adds a new observer tied to the view lifecycle and hands showLoader on to it.
        viewModel.getAllGroups("23").observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, showLoader, 2));
    }

}
