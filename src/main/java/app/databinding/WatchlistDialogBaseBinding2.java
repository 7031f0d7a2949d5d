package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor, so callers always see the views passed in
 * here.
 */
public abstract class WatchlistDialogBaseBinding2 extends ViewDataBinding {

  /**
   * The constraint layout containing the views.
   */
  public final ConstraintLayout root;
  /**
   * The recycler view containing list of items.
   */
  public final RecyclerView list;
  /**
   * The text view displaying "Subtitle" text.
   */
  public final MaterialTextView subtitle;
  /**
   * The text view displaying "Title" text.
   */
  public final MaterialTextView title;

  public WatchlistDialogBaseBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root, RecyclerView list, MaterialTextView subtitle,
      MaterialTextView title) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }
}
