/*
 * Binds a layout whose root is itself the message text view, and keeps only a dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBindingImpl extends SingleTextBinding {
  public long dirtyFlags = -1;

  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With size 1 and no id table, mapBindings finds only the root through its layout tag, so slot
    // 0 is the text view.
    super(bindingComponent, root, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the layout tag that mapping has just read, before setRootTag attaches this binding.
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
