/*
 * Binds a small theme item layout whose root is a MaterialCardView. Two slots are mapped: the text
 * view in slot 1 goes to the TitleTextBinding superclass, and the root's tag is cleared. Rebinding
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ThemeBinding extends TitleTextBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tvTheme, 1);
  }

  public long dirtyFlags = -1L;

  public ThemeBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root card and 1 for R.id.tvTheme.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[1]);
    ((MaterialCardView) bindings[0]).setTag(null);
    // Stores this binding on the root view so later lookups from that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable, although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
