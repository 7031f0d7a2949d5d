/*
 * Abstract base that keeps an OK button and a text input layout as final fields and registers no
 * observable fields with ViewDataBinding; subclasses pass in the views from their layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerDialogBinding2 extends ViewDataBinding {
  public SpinnerDialogBinding2(Object _bindingComponent, View _root,
      MaterialButton okButton, TextInputLayout spinnerInput) {
    super(_bindingComponent, _root, 0);
    this.okButton = okButton;
    this.spinnerInput = spinnerInput;
  }

  public final MaterialButton okButton;

  public final TextInputLayout spinnerInput;
}
