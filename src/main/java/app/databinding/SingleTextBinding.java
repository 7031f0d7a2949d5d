/*
 * Holds one message text view as a final field fixed at construction, with no observable local
 * fields tracked by the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final MaterialTextView messageText;

  public SingleTextBinding(Object _bindingComponent, View _root,
      MaterialTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
