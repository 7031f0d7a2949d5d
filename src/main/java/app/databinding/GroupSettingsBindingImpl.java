/*
 * Wires a layout with 16 mapped ids into the SettingsScreenBinding base. mapBindings fills a
 * 17-entry array, with slot 0 holding the root ConstraintLayout. The constructor casts 13 of the
 * id slots to the types the base expects and passes them in the base's own order; slots 4, 5 and
 * 10 are mapped but not passed. It then clears the root tag, records the binding on the root and
 * requests a rebind. With no variables, that rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class GroupSettingsBindingImpl extends SettingsScreenBinding {

    /**
     * Id-to-slot table for mapBindings. For example, R.id.rvMembers maps to 15, so bindings[15] is
     * the RecyclerView given to the base.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * All bits set at first, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.nestedScrollView, 1);
        viewIdIndex.put(R.id.tvGroupName, 2);
        viewIdIndex.put(R.id.tvGroupNameHint, 3);
        viewIdIndex.put(R.id.ivEditGroupName, 4);
        viewIdIndex.put(R.id.switchCompat, 5);
        viewIdIndex.put(R.id.rbGroup, 6);
        viewIdIndex.put(R.id.rbEveryOne, 7);
        viewIdIndex.put(R.id.rbAdmins, 8);
        viewIdIndex.put(R.id.rbCreator, 9);
        viewIdIndex.put(R.id.txtNote, 10);
        viewIdIndex.put(R.id.clContainer, 11);
        viewIdIndex.put(R.id.etAddFriends, 12);
        viewIdIndex.put(R.id.tvAddFriends, 13);
        viewIdIndex.put(R.id.imageButton1, 14);
        viewIdIndex.put(R.id.rvMembers, 15);
        viewIdIndex.put(R.id.fab, 16);
    }

    public GroupSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 16 ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }

    private GroupSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The fourth argument is slot 14, an
        // AppCompatImageButton, and the sixth to eighth are radio buttons from slots 8, 9 and 7.
        // Each cast must match the view type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[11], (MaterialTextView) bindings[12],
                (ExtendedFloatingActionButton) bindings[16], (AppCompatImageButton) bindings[14],
                (NestedScrollView) bindings[1], (RadioButton) bindings[8], (RadioButton) bindings[9],
                (RadioButton) bindings[7], (RadioGroup) bindings[6], (RecyclerView) bindings[15],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flags back to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change triggers a
        // rebind.
        return false;
    }
}
