/*
 * Binds a layout with a ConstraintLayout root and one WebView to WebViewBaseBinding. mapBindings
 * fills a 2-slot array, and the private constructor passes the WebView from slot 1 to the parent.
 * dirtyFlags tracks a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevel.android.activity.R;

public final class WebViewBinding extends WebViewBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The WebView takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.webView, 1);
  }

  public long dirtyFlags = -1;

  /**
   * One id plus the root gives the size 2.
   */
  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 1 goes to the parent; the root in slot 0 is used just for the tag below.
    super(
            bindingComponent,
            root,
            (WebView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after its plain tag is cleared, so the binding can be found
    // from the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clears the flag; nothing is bound, so the WebView is never changed here.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True from construction or invalidateAll until the next executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks work pending under the lock, then schedules the pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
