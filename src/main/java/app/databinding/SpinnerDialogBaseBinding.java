package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the button and autocomplete field that subclasses pass in from their bindings arrays.
 */
public abstract class SpinnerDialogBaseBinding extends ViewDataBinding {

  public static final int bindingRoot = 0;
  public final MaterialButton button;
  public final AppCompatAutoCompleteTextView autoCompleteText;

  public SpinnerDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatAutoCompleteTextView autoCompleteText) {
    // Passes zero observable local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.autoCompleteText = autoCompleteText;
  }
}
