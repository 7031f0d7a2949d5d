/*
 * Holds a list, its swipe-to-refresh container and a message text as final fields fixed at
 * construction, for subclasses that locate those views in a layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView messageText;

  public ListRefreshBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialTextView messageText) {
    // Zero observable local fields, so the base tracks none.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
  }
}
