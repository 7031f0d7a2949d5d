/*
 * On any touch of the attached view, switches the fragment's tab group to the search results tab
 * by clicking its button, unless that tab is already checked.
 */
package app.people;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.FragmentPeopleSearchBinding;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;

/**
 * Selects the search results tab on touch when another tab is checked.
 */
public final class SearchTabTouchListener implements View.OnTouchListener {
    public final PeopleSearchFragment fragment;

    public SearchTabTouchListener(final PeopleSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (((FragmentPeopleSearchBinding) fragment.binding).tabs.getCheckedRadioButtonId() != R.id.btnSearchResults) {
            ((FragmentPeopleSearchBinding) fragment.binding).btnSearchResults.performClick();
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
