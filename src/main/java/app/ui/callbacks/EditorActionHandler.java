/*
 * Handles the keyboard action key of a text field for one of two fragments, chosen by the type
 * code given at construction: 0 means a vocal search fragment and any other value a message
 * compose dialog. In both cases the typed text goes to a repository search, and the returned
 * LiveData is observed with a callback bound to the same fragment. The return value tells the
 * TextView whether the action was consumed: false for the search fragment, true for the compose
 * dialog.
 */
package app.ui.callbacks;

import app.databinding.AppreciateMessageComposeBinding;
import app.databinding.SearchGamesBaseBinding;
import app.people.PeopleSearchViewModel;
import category.viewmodel.CategoryViewModel;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import java.util.Objects;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
  public final int type;
  public final androidx.fragment.app.Fragment fragment;

  public EditorActionHandler(androidx.fragment.app.Fragment fragment, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
  }

    @Override
    public final boolean onEditorAction(TextView p0, int actionId, KeyEvent event) {
        if (type == 0) {
            // The cast requires the fragment paired with type 0 to be a SearchVocalFragment; a
            // mismatched pair throws ClassCastException.
            SearchVocalFragment searchFragment = (SearchVocalFragment) fragment;
            // 3 is the search action
            if (actionId == 3) {
                // Old results are cleared before the new query is sent, so the two result sets
                // don't mix in the list.
                searchFragment.searchAdapter.clearItems();

                CharSequence text = ((SearchGamesBaseBinding) searchFragment.binding).edtSearchQuery.getText();
                // Throws NullPointerException when the input holds no text.
                Objects.requireNonNull(text);
                // Surrounding whitespace is dropped, so "  abc " searches for "abc".
                String query = text.toString().trim();
                ((PeopleSearchViewModel) searchFragment.viewModel).repository.searchUsers(query).observe(searchFragment, new FragmentResponseObserver(searchFragment, 3));
            }
            // Returning false leaves the action unconsumed, so the platform's default handling for
            // it still runs.
            return false;
        } else {
            TaskAndMessageComposeDialogFragment composeFragment = (TaskAndMessageComposeDialogFragment) fragment;
            // 6 is the done action, 3 the search action
            if (actionId == 6 || actionId == 3) {
                // Unlike the search branch, this text is not trimmed, and the result is observed
                // on the view lifecycle owner.
                String message = ((AppreciateMessageComposeBinding) composeFragment.binding).searchLayout.inputField.getText().toString();
                ((CategoryViewModel) composeFragment.viewModel).categoryRepository.searchUsers(message).observe(composeFragment.getViewLifecycleOwner(), new ObserverDispatcher2(composeFragment, 20));
            }
            // Every action is reported as consumed, including ones other than done or search that
            // trigger nothing here.
            return true;
        }
    }
}
