/*
 * Base binding for a name-entry dialog, exposing a confirm button and first- and last-name input
 * layouts as final fields. Its static inflate builds the dialog layout with the default binding
 * component and returns the binding that the data binding library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevel.android.activity.R;

public abstract class DialogInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton confirmButton;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the button first, then the first-name and last-name layouts, in that order.
   */
  public DialogInputBinding(Object bindingComponent, View root, MaterialButton confirmButton,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout) {
    super(bindingComponent, root, 0);
    this.confirmButton = confirmButton;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
  }

  public static DialogInputBinding inflate(LayoutInflater inflater) {
    // A null parent and false are passed, so the inflated root is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_settings_name, null, false, DataBindingUtil.getDefaultComponent());
  }
}
