package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.ButtonListBaseBinding;

import android.os.Bundle;
import android.view.View;

import app.adapters.PrivacyGroupAdapter;
import app.base.BaseViewModelDialogFragment;
import app.games.ui.EditPrivacyDialogFragmentArgs;
import viewmodel.PrivacyViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;

import listeners.ClickListenerWrapper;

/**
 * A dialog listing the privacy group options for one post. The two buttons are dispatched through
 * separate click handlers.
 */
public class EditPrivacyDialogFragment extends BaseViewModelDialogFragment<PrivacyViewModel, ButtonListBaseBinding> {

    public String postId;
    public String gameId;
    public boolean showPrivateOption;
    public static final int DEFAULT_INDEX = 0;
    public PrivacyGroupAdapter adapter;

    /** Told when the chosen groups are saved; the dialog then closes. */
    public interface PrivacyUpdateListener { void onPrivacyUpdated(); }
    public PrivacyUpdateListener privacyUpdateListener = () -> navController.navigateUp();

    // The dispatchers send the post as groupId, the game as privacyId and the adapter's chosen ids
    // as privacyGroup.members; includeReceiversOnly keeps the "Receivers Only" option.
    public String getGroupId() { return postId; }
    public String getPrivacyId() { return gameId; }
    public PrivacyGroupAdapter getPrivacyGroup() { return adapter; }
    public boolean getIncludeReceiversOnly() { return showPrivateOption; }

    //region Lifecycle
    //**********************************************************************
    // Lifecycle
    //**********************************************************************

    @Override
    public final Class<PrivacyViewModel> getViewModelClass() {
        return PrivacyViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_edit_privacy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // postId and gameId must be read here, because j0 uses them to request the options.
        EditPrivacyDialogFragmentArgs args = EditPrivacyDialogFragmentArgs.fromBundle(getArguments());
        postId = args.getPostId();
        gameId = args.getGameId();
        showPrivateOption = args.getShowPrivateOption();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each button's handler is wrapped in ClickListenerWrapper before it is attached.
        binding.secondButton.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 22)));
        binding.firstButton.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.DispatchingClickListener(this, 21)));
        // The options are requested each time j0 runs and are delivered to ObserverDispatcher,
        // with getViewLifecycleOwner() as the owner.
        viewModel.getPrivacyGroupOptions(postId, gameId).observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 16));
    }
    //endregion

}
