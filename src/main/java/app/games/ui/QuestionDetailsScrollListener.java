/*
 * Does the same extend-on-scroll-up, shrink-on-scroll-down switch as
 * FloatingActionButtonScrollListener, but looks the button up through the fragment's binding on
 * every scroll instead of holding it. The fragment's binding therefore has to be set at any time
 * the list can scroll, and a zero dy changes nothing.
 */
package app.games.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

import app.base.BaseBindingViewModelFragment;
import app.databinding.OneToManyQuestionDetailsBinding;

public final class QuestionDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final OneToManyQuestionDetailsFragment fragment;

    public QuestionDetailsScrollListener(OneToManyQuestionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The floating button reacts to the vertical scroll direction.
        if (dy < 0) {
            BaseBindingViewModelFragment owner = this.fragment;
            final int startOffset = OneToManyQuestionDetailsFragment.START_OFFSET;
            ((OneToManyQuestionDetailsBinding) owner.binding).fab.extend();
        } else if (dy > 0) {
            BaseBindingViewModelFragment owner = this.fragment;
            final int startOffset = OneToManyQuestionDetailsFragment.START_OFFSET;
            ((OneToManyQuestionDetailsBinding) owner.binding).fab.shrink();
        }
    }
}
