/*
 * Binds a message-composing layout that contains an included layout with its own binding.
 * mapBindings gets nine slots and the INCLUDES table, so the included layout's binding lands in
 * slot 2 and is passed to the base constructor with the title text from slot 8. The outer binding
 * then forwards invalidation, pending checks, execution and the lifecycle owner to header, so the
 * included views refresh together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ComposeMessageBinding extends HeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot 1 is the view that holds the include; the binding of the included
        // include_compose_message_layout_old goes into slot 2.
        INCLUDES.setIncludes(1, new String[]{"include_compose_message_layout_old"}, new int[]{2}, new int[]{R.layout.include_compose_message_layout_old});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline30, 3);
        VIEW_IDS.put(R.id.guideline31, 4);
        VIEW_IDS.put(R.id.guideline8, 5);
        VIEW_IDS.put(R.id.guideline16, 6);
        VIEW_IDS.put(R.id.materialCardView, 7);
        VIEW_IDS.put(R.id.tvDialogTitle, 8);
    }

    public long dirtyFlags = -1L;

    public ComposeMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ComposeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposerBinding) bindings[2], (MaterialTextView) bindings[8]);
        // views the base binding keeps no field for are only type-checked
        final Guideline guideline16 = (Guideline) bindings[6];
        final Guideline guideline30 = (Guideline) bindings[3];
        final Guideline guideline31 = (Guideline) bindings[4];
        final Guideline guideline8 = (Guideline) bindings[5];
        final MaterialCardView materialCardView = (MaterialCardView) bindings[7];
        // setContainedBinding attaches header to this binding as a child; the null check skips
        // that when no included binding was found.
        ViewDataBinding parentBinding = this.header;
        if (parentBinding != null) {
            setContainedBinding(parentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so a clean outer
        // flag alone does not make this return false.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; header is invalidated too so both
                // layouts refresh in the same pass.
                dirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as the outer one.
        header.setLifecycleOwner(lifecycleOwner);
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
