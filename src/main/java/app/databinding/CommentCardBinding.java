/*
 * Binds a card whose MaterialCardView root contains an included comment-view layout, and keeps the
 * nested binding in step with the outer one. Invalidation, execution, pending checks and the
 * lifecycle owner are all forwarded to it. The outer binding carries no variables, so its own work
 * is only clearing its dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;


public final class CommentCardBinding extends CardBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Marks the root (index 0) as including item_layout_comment_view, whose binding goes to
        // slot 1. That is why mapBindings below asks for two slots and no id table.
        includedLayouts.setIncludes(0, new String[]{"item_layout_comment_view"}, new int[]{1}, new int[]{R.layout.item_layout_comment_view});
    }

    public long dirtyFlags = -1;

    public CommentCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, null));
    }

    private CommentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0], (BaseProfileBinding) bindings[1]);
        this.cardView.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.cardSection;
        if (viewDataBinding != null) {
            // Registers the nested binding as a child so that its rebinds run through this one.
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(cardSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so a nested rebind that is still outstanding keeps this binding
        // reported as pending.
        if (this.cardSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.cardSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.cardSection.setLifecycleOwner(owner);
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
