/*
 * A click listener whose action code is fixed at construction. It keeps no mutable state, so
 * ACTION_ONE and ACTION_TWO can be reused for codes 1 and 2 across any number of views.
 */
package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public static final FragmentClickListener ACTION_ONE = new FragmentClickListener(1);
    public static final FragmentClickListener ACTION_TWO = new FragmentClickListener(2);


    public final int action;

    public FragmentClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Each action only reads a static field; nothing else happens.
        switch (action) {
            case 0:
                final int placeholder = QuestionDetailsFragment.PLACEHOLDER_INT;
                break;
            case 1:
                // The invite image rows' click: nothing happens.
                break;
            // Every code other than 0 and 1 lands here, including ACTION_TWO's 2.
            default:
                final int defaultInt = LoginFragment.DEFAULT_INT;
                break;
    }
    }
}
