/*
 * Supplies only the fragment_review_us layout and the ReviewUsViewModel class to its base and adds
 * no behaviour of its own.
 */
package com.zenrevel.android.activity.ui.reviewus;

import app.base.BaseViewModelFragment;

import com.zenrevel.android.activity.R;

import reviewus.ReviewUsViewModel;

public class ReviewUsFragment extends BaseViewModelFragment<ReviewUsViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_review_us;
    }

    @Override
    public final Class<ReviewUsViewModel> getViewModelClass() {
        return ReviewUsViewModel.class;
    }

}
