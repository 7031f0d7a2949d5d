package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.ButtonListBaseBinding;

import android.os.Bundle;
import android.view.View;

import actions.DialogClickAction;
import app.adapters.PrivacyGroupAdapter;
import app.base.BaseViewModelDialogFragment;
import app.games.ui.EditPrivacyDialogFragmentArgs;
import listeners.DialogClickListener;
import viewmodel.PrivacyViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;

import widgets.ClickListenerWrapper;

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
    public final void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        // postId and gameId must be read here, because j0 uses them to request the options.
        EditPrivacyDialogFragmentArgs args = EditPrivacyDialogFragmentArgs.fromBundle(g_4);
        postId = args.getPostId();
        gameId = args.getGameId();
        showPrivateOption = args.getShowPrivateOption();
    }

    @Override
    public final void j0(View view, Bundle savedInstanceState) {
        super.j0(view, savedInstanceState);
        // Each button's handler is wrapped in ClickListenerWrapper before it is attached.
        binding.secondButton.setOnClickListener(new ClickListenerWrapper(new DialogClickAction(this, 22)));
        binding.firstButton.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, 21)));
        // The options are requested each time j0 runs and are delivered to ObserverDispatcher,
        // with J() as the owner.
        viewModel.getPrivacyGroupOptions(postId, gameId).observe(J(), new ObserverDispatcher(this, 16));
    }
    //endregion

}
