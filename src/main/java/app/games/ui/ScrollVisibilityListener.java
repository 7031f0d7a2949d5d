/*
 * Scroll listener that links the question games fragment's add button to the vertical scroll
 * direction of a NestedScrollView. It reads the button through the fragment's binding on each
 * callback.
 */
package app.games.ui;

import app.databinding.QuestionsGamesBaseBinding;

import androidx.core.widget.NestedScrollView;

import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final QuestionGamesFragment fragment;

    public ScrollVisibilityListener(QuestionGamesFragment questionGamesFragment) {
        this.fragment = questionGamesFragment;
    }

    /**
     * Only vertical positions are compared. The horizontal arguments are never read.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling down shrinks the button, scrolling up extends it. In every other case the
        // button is left as it is.
        if (scrollY > oldScrollY) {
            // binding is read on every scroll event, so it must still be set while the view can
            // scroll.
            QuestionGamesFragment questionGamesFragment = this.fragment;
            int i4 = QuestionGamesFragment.INITIAL_POSITION;
            ((QuestionsGamesBaseBinding) questionGamesFragment.binding).addButton.shrink();
        } else if (scrollY < oldScrollY) {
            QuestionGamesFragment questionGamesFragment2 = this.fragment;
            int i5 = QuestionGamesFragment.INITIAL_POSITION;
            ((QuestionsGamesBaseBinding) questionGamesFragment2.binding).addButton.extend();
        }
    }
}
