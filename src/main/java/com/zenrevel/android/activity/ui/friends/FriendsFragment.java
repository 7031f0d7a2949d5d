/*
 * Friends screen fragment that gives BaseViewModelFragment its view model class, FriendsViewModel,
 * and its layout, fragment_friends, through two overrides.
 */
package com.zenrevel.android.activity.ui.friends;

import app.base.BaseViewModelFragment;

import com.zenrevel.android.activity.R;

import friends.FriendsViewModel;

public class FriendsFragment extends BaseViewModelFragment<FriendsViewModel> {

    @Override
    public final Class<FriendsViewModel> getViewModelClass() {
        return FriendsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_friends;
    }

}
