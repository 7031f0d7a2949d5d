/*
 * Holds a search screen's input field, clear button and two lists, one for results and one for
 * recent items, as final fields set once by a mapping subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
  public final AppCompatEditText searchInput;

  public final AppCompatImageButton clearButton;

  public final RecyclerView resultsList;

  /**
   * Both lists are RecyclerViews, so only the constructor's argument order decides which one is
   * resultsList and which is recentList.
   */
  public final RecyclerView recentList;

  public SearchBinding(Object _bindingComponent, View _root,
      AppCompatEditText searchInput, AppCompatImageButton clearButton, RecyclerView resultsList,
      RecyclerView recentList) {
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.resultsList = resultsList;
    this.recentList = recentList;
  }
}
