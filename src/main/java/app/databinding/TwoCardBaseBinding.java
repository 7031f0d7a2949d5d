/*
 * Base binding for a layout with two constraint layouts, each paired with a nested
 * SearchResultsBinding card.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoCardBaseBinding extends ViewDataBinding {

  public final ConstraintLayout first;
  public final ConstraintLayout second;
  public final SearchResultsBinding firstCard;
  public final SearchResultsBinding secondCard;

  public TwoCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout first, ConstraintLayout second,
      SearchResultsBinding firstCard, SearchResultsBinding secondCard) {
    // Reserves two observable local field slots, where the other base bindings in this package
    // pass zero.
    super(_bindingComponent, _root, 2);
    this.first = first;
    this.second = second;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }
}
