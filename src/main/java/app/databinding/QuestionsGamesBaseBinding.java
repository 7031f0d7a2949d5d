/*
 * Holds the root coordinator, add button, scroll view, questions list and message text that a
 * subclass passes in, so callers reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuestionsGamesBaseBinding extends ViewDataBinding {
  /**
   * The layout's root view, which a subclass also uses when it clears the root tag.
   */
  public final CoordinatorLayout rootLayout;

  public final ExtendedFloatingActionButton addButton;

  public final NestedScrollView scrollView;

  public final RecyclerView questionsList;

  public final MaterialTextView messageText;

  public QuestionsGamesBaseBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, ExtendedFloatingActionButton addButton,
      NestedScrollView scrollView, RecyclerView questionsList, MaterialTextView messageText) {
    // 0 local fields: no observable data is tracked, so updates come only from rebind requests.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.scrollView = scrollView;
    this.questionsList = questionsList;
    this.messageText = messageText;
  }
}
