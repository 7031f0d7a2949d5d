/*
 * Keeps final references to a close button and a message text view, which a subclass supplies once
 * in its constructor and which never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CloseButtonBaseBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final MaterialTextView messageText;

  public CloseButtonBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageButton closeButton, MaterialTextView messageText) {
    // Passing 0 local fields means nothing observable is watched, so view updates come only from
    // explicit rebinds.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.messageText = messageText;
  }
}
