package com.zenrevel.android.activity.ui.utils.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** A bar behaviour that keeps the bar from being swiped away: it leaves only by its own close. */
public class NoSwipeBehavior extends BaseTransientBottomBar.Behavior {

    @Override
    public boolean canSwipeDismissView(View child) {
        return false;
    }
}
