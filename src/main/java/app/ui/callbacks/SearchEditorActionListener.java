/*
 * Starts a search when the keyboard's search action fires in one of two fragments picked by kind:
 * a vocals-by-title search or a people search. Each branch empties its result adapter, reads the
 * input, finds the first and last characters above space, and passes the text with those bounds to
 * a helper whose result becomes the query. The query's LiveData is observed with the fragment's
 * view lifecycle owner, so delivery ends with the view. The listener returns false in every case,
 * leaving the event marked as not handled.
 */
package app.ui.callbacks;

import app.survey.AudioAdapter;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.BaseBindingViewModelFragment;

import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;

import app.databinding.EditBaseBinding;
import app.databinding.FragmentPeopleSearchBinding;

import java.util.Objects;

import app.adapters.UserSearchAdapter;
import app.people.PeopleSearchObserver;
import app.people.PeopleSearchViewModel;

import app.viewmodel.AudioViewModel;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  // 0: vocals title search, otherwise: people search
  public final int kind;
  /**
   * Cast to SearchVocalsByTitleFragment when kind is 0 and to PeopleSearchFragment otherwise.
   */
  public final BaseBindingViewModelFragment host;

  public SearchEditorActionListener(BaseBindingViewModelFragment baseBindingViewModelFragment, int i) {
    this.kind = i;
    this.host = baseBindingViewModelFragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    int i2 = this.kind;
    switch (i2) {
      case 0:
        SearchVocalsByTitleFragment vocalsFragment =
            (SearchVocalsByTitleFragment) this.host;
        // 3 is the search IME action
        if (i == 3) {
          AudioAdapter audioAdapter = vocalsFragment.adapter;
          // The old adapter is emptied and the fragment's reference to it set to null; if the
          // adapter is already null, this call throws NullPointerException.
          audioAdapter.clearItems();
          vocalsFragment.adapter = null;
          Editable text = ((EditBaseBinding) vocalsFragment.binding).editText.getText();
          // A null Editable throws NullPointerException here rather than searching for the text
          // "null".
          Objects.requireNonNull(text);
          String obj = String.valueOf(text);
          // trims whitespace from both ends
          int length = obj.length() - 1;
          // firstIndex moves forward past characters at or below space, then length moves back the
          // same way; for "  ab " the loop ends with firstIndex 2 and length 3, the indices of a
          // and b, and empty or whitespace-only input leaves firstIndex one past length.
          int firstIndex = 0;
          int flag = 0;
          while (firstIndex <= length) {
            boolean lengthCheck = obj.charAt(flag == 0 ? firstIndex : length) <= ' ';
            if (flag == 0) {
              if (!lengthCheck) {
                flag = 1;
              } else {
                firstIndex++;
              }
            } else if (!lengthCheck) {
              break;
            } else {
              --length;
            }
          }
          String suppressedText = androidx.appcompat.widget.c_2.d(length, 1, obj, firstIndex);
          // Both flags are set before the request is made, so they already hold when the observer
          // gets its first result.
          vocalsFragment.loadMoreEnabled = false;
          vocalsFragment.isSearching = true;
          ((AudioViewModel) vocalsFragment.viewModel).searchAudioByTitle(suppressedText).observe(vocalsFragment.getViewLifecycleOwner(), new SearchVocalsObserver2(vocalsFragment, 1));
        }
        return false;
      default:
        PeopleSearchFragment peopleSearchFragment =
            (PeopleSearchFragment) this.host;
        // 3 is the search IME action
        if (i == 3) {
          UserSearchAdapter audioAdapter2 = peopleSearchFragment.adapter;
          // People results are cleared in place, keeping the same adapter, and the whole list is
          // redrawn.
          audioAdapter2.users.clear();
          audioAdapter2.notifyDataSetChanged();
          ViewDataBinding viewDataBinding = peopleSearchFragment.binding;
          String obj2 = androidx.appcompat.widget.TextInputUtils.getText(((FragmentPeopleSearchBinding) viewDataBinding).searchInput);
          // trims whitespace from both ends
          int length2 = obj2.length() - 1;
          int firstIndex2 = 0;
          int flag2 = 0;
          while (firstIndex2 <= length2) {
            boolean lengthCheck2 = obj2.charAt(flag2 == 0 ? firstIndex2 : length2) <= ' ';
            if (flag2 == 0) {
              if (!lengthCheck2) {
                flag2 = 1;
              } else {
                firstIndex2++;
              }
            } else if (!lengthCheck2) {
              break;
            } else {
              --length2;
            }
          }
          String suppressedText2 = androidx.appcompat.widget.c_2.d(length2, 1, obj2, firstIndex2);
          // The query goes straight to the view model's repository, and results are delivered to a
          // PeopleSearchObserver of kind 1.
          ViewModel viewModel = peopleSearchFragment.viewModel;
          ((PeopleSearchViewModel) viewModel).repository.searchUsers(suppressedText2).observe(peopleSearchFragment.getViewLifecycleOwner(), new PeopleSearchObserver(peopleSearchFragment, 1));
        }
        return false;
    }
  }
}
