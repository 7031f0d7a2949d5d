/*
 * Keeps the single chip group view of a layout in a final field; it passes 0 to the parent because
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public ChipGroupBaseBinding(Object bindingComponent, View root, ChipGroup chipGroup) {
    super(bindingComponent, root, 0);
    this.chipGroup = chipGroup;
  }
}
