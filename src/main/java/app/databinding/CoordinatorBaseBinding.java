/*
 * Base binding for layouts whose top-level view is a CoordinatorLayout, which it keeps in a field
 * for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {

  /**
   * The top level layout.
   */
  public final CoordinatorLayout coordinator;

  public CoordinatorBaseBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinator) {
    // Passes zero as the count of observable local fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.coordinator = coordinator;
  }
}
