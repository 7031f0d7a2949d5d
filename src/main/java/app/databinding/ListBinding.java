/*
 * Abstract base that stores two RecyclerViews and a message text as final fields and registers no
 * observable fields with ViewDataBinding; subclasses supply the views from their own layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends ViewDataBinding {
  public ListBinding(Object _bindingComponent, View _root,
      RecyclerView primaryList, RecyclerView secondaryList, MaterialTextView messageView) {
    super(_bindingComponent, _root, 0);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.messageView = messageView;
  }

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final MaterialTextView messageView;
}
