/*
 * Holds a nested composer binding and a title text view for a contact card. The 1 passed to the
 * parent reserves one observable local field slot, unlike the 0 in the other base bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContactCardBaseBinding extends ViewDataBinding {
  public final ComposerBinding contactCard;

  public final MaterialTextView titleText;

  public ContactCardBaseBinding(Object bindingComponent, View root,
      ComposerBinding contactCard, MaterialTextView titleText) {
    super(bindingComponent, root, 1);
    this.contactCard = contactCard;
    this.titleText = titleText;
  }
}
