/*
 * Declares the password dialog's OK button and three text input layouts as fields. It also offers
 * a static inflate that builds the dialog_profile_settings_password layout with the default
 * binding component. Inflation creates whichever binding the data binding mapper registers for
 * that layout, and that binding then fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevel.android.activity.R;

public abstract class PasswordDialogBaseBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton okButton;

  public final TextInputLayout oldPasswordLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout rePasswordLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public PasswordDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton okButton, TextInputLayout oldPasswordLayout,
      TextInputLayout passwordLayout, TextInputLayout rePasswordLayout) {
    super(_bindingComponent, _root, 0);
    this.okButton = okButton;
    this.oldPasswordLayout = oldPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.rePasswordLayout = rePasswordLayout;
  }

  public static PasswordDialogBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, so the caller must
    // place it in a window or parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_settings_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
