/*
 * Binds a dialog layout that includes a composer layout as a nested binding, plus a title text
 * view. sIncludes makes mapBindings place the included binding at slot 2 inside the container at
 * slot 1 of a nine-slot array. The private constructor passes the nested binding and the title
 * (slot 8) to the base class, which exposes the nested one as contactCard. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each act on contactCard as well as this
 * binding, keeping the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class DialogBinding2 extends ContactCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the include's container, 2 the included binding, and 3 to 8
        // the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Maps the include in the view at slot 1 to binding slot 2, inflated from
        // include_compose_message_layout_old.
        sIncludes.setIncludes(
                1, new String[]{"include_compose_message_layout_old"},
                new int[]{2},
                new int[]{R.layout.include_compose_message_layout_old});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 3);
        sViewsWithIds.put(R.id.guideline31, 4);
        sViewsWithIds.put(R.id.guideline8, 5);
        sViewsWithIds.put(R.id.guideline16, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
        sViewsWithIds.put(R.id.tvDialogTitle, 8);
    }

    public long mDirtyFlags = -1L;


    public DialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped once
    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((ComposerBinding) bindings[2]),
                ((MaterialTextView) bindings[8]));
        if (this.contactCard != null) {
            // Registers the included binding as contained in this one.
            setContainedBinding(contactCard);
        }
        ConstraintLayout rootV = (ConstraintLayout) bindings[0];
        rootV.setTag(null);

        // Slot 1 is the ConstraintLayout hosting the include, and its tag is cleared like the
        // root's.
        ConstraintLayout rv = (ConstraintLayout) bindings[1];
        rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs whatever the nested binding has pending.
        executeBindingsOn(contactCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or the nested binding has work of its own.
        if (contactCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one rebind refreshes both.
        contactCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        contactCard.setLifecycleOwner(lifecycleOwner);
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
