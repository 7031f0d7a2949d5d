/*
 * Extends the screen's floating action button while the list scrolls up (negative dy) and shrinks
 * it while the list scrolls down. A zero dy, such as a purely horizontal scroll, leaves it
 * unchanged.
 */
package app.games.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuestOneToManyBinding;

import app.base.BaseBindingViewModelFragment;

import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment;

public final class GuestScrollListener extends RecyclerView.OnScrollListener {
public final GuestOneToManyQuestionDetailsFragment fragment;

@Override
public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy < 0) {
        // The binding is cast to GuestOneToManyBinding, so the fragment's binding must be of that
        // type.
        BaseBindingViewModelFragment fragment = this.fragment;
        int i = GuestOneToManyQuestionDetailsFragment.DEFAULT_POSITION;
        ((GuestOneToManyBinding) fragment.binding).actionButton.extend();
    } else if (dy > 0) {
        BaseBindingViewModelFragment fragment = this.fragment;
        int i = GuestOneToManyQuestionDetailsFragment.DEFAULT_POSITION;
        ((GuestOneToManyBinding) fragment.binding).actionButton.shrink();
    }
}

public GuestScrollListener(GuestOneToManyQuestionDetailsFragment guestOneToManyQuestionDetailsFragment) {
    this.fragment = guestOneToManyQuestionDetailsFragment;
}
}
