/*
 * Holds references to two buttons and a list view that a subclass passes in at construction, so
 * code using the binding reaches these views without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final RecyclerView itemList;

  public ButtonListBaseBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, RecyclerView itemList) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no field listeners are
    // ever registered for this binding.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.itemList = itemList;
  }
}
