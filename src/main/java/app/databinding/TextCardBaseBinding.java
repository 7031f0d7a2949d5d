/*
 * Base binding that holds a constraint layout and a text view for subclasses, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextCardBaseBinding extends ViewDataBinding {

  /**
   * A separate field from the root view passed to the super constructor. It is the layout supplied
   * by the subclass.
   */
  public final ConstraintLayout root;
  public final MaterialTextView text;

  public TextCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.text = text;
  }
}
