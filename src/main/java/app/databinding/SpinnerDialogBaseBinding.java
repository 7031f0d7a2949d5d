/*
 * Base binding for a dialog with a button and an autocomplete text field, plus a static factory
 * that inflates one fixed layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public abstract class SpinnerDialogBaseBinding extends ViewDataBinding {

  public static final int bindingRoot = 0;
  public final MaterialButton button;
  public final AppCompatAutoCompleteTextView autoCompleteText;

  public SpinnerDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatAutoCompleteTextView autoCompleteText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.autoCompleteText = autoCompleteText;
  }

  /**
   * Inflates R.layout.dialog_profile_settings_gender with no parent and without attaching, using
   * the default binding component. The result is the binding generated for that layout, returned
   * as this base type.
   */
  public static SpinnerDialogBaseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_settings_gender, null, false, DataBindingUtil.getDefaultComponent());
  }
}
