package app.games.ui;

import app.databinding.QuestionsGamesBaseBinding;

import androidx.core.widget.NestedScrollView;

import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment;

/**
 * Toggles addButton as the user scrolls the question list.
 */
public final class ScrollVisibilityListener implements NestedScrollView.c_2 {
    public final QuestionGamesFragment fragment;

    public ScrollVisibilityListener(QuestionGamesFragment questionGamesFragment) {
        this.fragment = questionGamesFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.c_2
    public final void f(NestedScrollView nestedScrollView, int start, int current, int previous) {
        // When current exceeds previous, m() is called. When only start < current holds, i() is
        // called instead. In every other case the button is left as it is.
        if (current > previous) {
            QuestionGamesFragment questionGamesFragment = this.fragment;
            int i4 = QuestionGamesFragment.INITIAL_POSITION;
            ((QuestionsGamesBaseBinding) questionGamesFragment.binding).addButton.m();
        } else if (start < current) {
            QuestionGamesFragment questionGamesFragment2 = this.fragment;
            int i5 = QuestionGamesFragment.INITIAL_POSITION;
            ((QuestionsGamesBaseBinding) questionGamesFragment2.binding).addButton.i();
        }
    }
}
