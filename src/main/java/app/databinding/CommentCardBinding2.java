/*
 * Binds a card that holds two included copies of item_layout_comment_view inside one constraint
 * layout. The static include table tells mapBindings to build the two included bindings and put
 * them in slots 2 and 3. The constructor registers both as contained bindings. Every lifecycle
 * step then also reaches both children: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle the card's own state first and then forward to secondItem and
 * firstItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class CommentCardBinding2 extends CardPairBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The 4 is the total slot count. setIncludes says that the view in slot 1 holds two includes
    // of item_layout_comment_view, stored in slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"item_layout_comment_view", "item_layout_comment_view"},
        new int[] {2, 3},
        new int[] {com.zenrevel.android.activity.R.layout.item_layout_comment_view,
            com.zenrevel.android.activity.R.layout.item_layout_comment_view});
  }

  public long mDirtyFlags = -1;

  public CommentCardBinding2(DataBindingComponent bindingComponent, View root) {
    // No id table is passed. Slot 0 is the card root, slot 1 is the container and slots 2 and 3
    // are the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private CommentCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (app.databinding.BaseProfileBinding) bindings[3]
        , (app.databinding.BaseProfileBinding) bindings[2]
        );
    // Clears the tag on the card root, which data binding uses to find views while mapping.
    this.cardView.setTag(null);
    // Registers the child under this binding, so a rebind the child requests goes through the
    // parent.
    setContainedBinding(this.firstItem);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    setContainedBinding(this.secondItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the fact that the value is nonzero matters to hasPendingBindings. Each child is
        // invalidated separately just below.
        mDirtyFlags = 0x4L;
    }
    secondItem.invalidateAll();
    firstItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The card counts as pending while either child still has work, even when its own flags are
    // clear.
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ignores the id and value and always reports success.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The card has nothing of its own to bind, so its own flags are just cleared before the
        // children run.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's own pending pass in turn, secondItem first.
    executeBindingsOn(secondItem);
    executeBindingsOn(firstItem);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Gives the children the same owner, so anything they observe follows the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
  }
}
