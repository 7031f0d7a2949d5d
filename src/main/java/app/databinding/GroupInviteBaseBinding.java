/*
 * Exposes the group invite layout's list and three text views as final fields, which a mapping
 * subclass fills once. The inviteButton field is a text view, not a button widget, and the base
 * class observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class GroupInviteBaseBinding extends ViewDataBinding {
  public final MaterialTextView inviteButton;

  public final RecyclerView groupList;

  public final MaterialTextView messageText;

  public final MaterialTextView topText;

  public GroupInviteBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView inviteButton, RecyclerView groupList, MaterialTextView messageText,
      MaterialTextView topText) {
    super(_bindingComponent, _root, 0);
    this.inviteButton = inviteButton;
    this.groupList = groupList;
    this.messageText = messageText;
    this.topText = topText;
  }
}
