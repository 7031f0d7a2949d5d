/*
 * Holds the login button and title text view that a subclass casts from the inflated layout and
 * passes in once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBaseBinding extends ViewDataBinding {
  public final MaterialButton loginButton;

  public final MaterialTextView titleText;

  public LoginBaseBinding(Object _bindingComponent, View _root,
      MaterialButton loginButton, MaterialTextView titleText) {
    // Passing 0 local fields means no observable data is watched by this binding.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.titleText = titleText;
  }
}
