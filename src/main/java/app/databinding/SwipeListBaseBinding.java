/*
 * Base binding for a pull-to-refresh list layout that holds the RecyclerView, its
 * SwipeRefreshLayout and a text view for subclasses, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

  /**
   * The recycler view containing list of items.
   */
  public final RecyclerView list;
  /**
   * The pull-to-refresh layout.
   */
  public final SwipeRefreshLayout swipeRefresh;
  public final MaterialTextView emptyText;

  public SwipeListBaseBinding(Object _bindingComponent, View _root, RecyclerView list,
      SwipeRefreshLayout swipeRefresh, MaterialTextView emptyText) {
    // Zero observable local fields, so no listeners are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }
}
