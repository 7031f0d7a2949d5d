/*
 * Shows the invite screen on top of the shared view-model fragment base, which uses
 * DashboardSummary as its model type and fragment_invite_friends as its layout. onCreate also gets
 * an AudioEditorViewModel from the base class's factory. onViewCreated parses a JSON string from
 * argsHolder.args into an ExpressionDataResponse, puts its second description entry into the
 * description text, and wires up the invite button. argsHolder must be set before onViewCreated,
 * because it is dereferenced there without a null check.
 */
package com.zenrevel.android.activity.ui.invite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import be.InviteClickHandler;

import cc.JsonResponseParser;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ExpressionDataResponse;

import ed.InviteArguments;

import ee.DashboardSummary;

import gf.AudioEditorViewModel;

import app.base.BaseViewModelFragment;

import zc.FragmentInviteFriendsBinding;

import listeners.ClickListenerWrapper;

/**
 * Shows the invite description and the invite action.
 */
public class InviteFriendsFragment extends BaseViewModelFragment<DashboardSummary, FragmentInviteFriendsBinding>
{

    public AudioEditorViewModel viewModel;
    public InviteArguments argsHolder;

    /**
     * Base index for the description list; the text shown is the entry one past it.
     */
    public static final int INITIAL_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    public Class<DashboardSummary> getViewModelClass() {
        return DashboardSummary.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AudioEditorViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A missing key yields an empty string; the parse result may be null, which the check
        // below covers.
        ExpressionDataResponse response = new JsonResponseParser().parse(argsHolder.args.getString("key_expressions_response", ""), ExpressionDataResponse.class);

        // Shows the entry at index 1 (INITIAL_INDEX + 1). Without a response or that entry, the
        // layout's own text is left in place.
        if (response != null && response.getSuggestAndInviteDescription() != null && response.getSuggestAndInviteDescription().size() > INITIAL_INDEX + 1)
            mBinding.descriptionText.setText(response.getSuggestAndInviteDescription().get(INITIAL_INDEX+1));

        // The wrapper receives the click and passes it on to InviteClickHandler, which is given
        // this fragment.
        mBinding.inviteButton.setOnClickListener(new ClickListenerWrapper(new InviteClickHandler(this)));
    }

}
