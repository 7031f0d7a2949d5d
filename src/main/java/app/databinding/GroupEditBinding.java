/*
 * Binds a group-editing screen with eleven id'd views under a ConstraintLayout root, passing four
 * of them to the base binding and only type-checking the rest. Construction runs mapBindings into
 * a twelve-slot array, casts each slot, tags the root and marks the binding dirty. requestRebind
 * then leads to executeBindings, which just clears mDirtyFlags because the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class GroupEditBinding extends ImageListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public GroupEditBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and ids 1 to 11. The base gets slots 6 (R.id.clContainer), 4
        // (R.id.ivEditGroupName), 10 (R.id.rvMembers) and 2 (R.id.tvGroupName), in that parameter
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GroupEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (AppCompatImageButton) bindings[4], (RecyclerView) bindings[10], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        MaterialTextView addFriendsField = (MaterialTextView) bindings[7];
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[11];
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[9];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        // A cast throws ClassCastException if the layout puts a different view type under an id,
        // so the XML and these types must change together. A slot whose id is absent stays null
        // and still passes its cast.
        SwitchCompat switchCompat = (SwitchCompat) bindings[5];
        MaterialTextView addFriendsText = (MaterialTextView) bindings[8];
        MaterialTextView groupNameHint = (MaterialTextView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 1);
        sparseIntArray.put(R.id.tvGroupName, 2);
        sparseIntArray.put(R.id.tvGroupNameHint, 3);
        sparseIntArray.put(R.id.ivEditGroupName, 4);
        sparseIntArray.put(R.id.switchCompat, 5);
        sparseIntArray.put(R.id.clContainer, 6);
        sparseIntArray.put(R.id.etAddFriends, 7);
        sparseIntArray.put(R.id.tvAddFriends, 8);
        sparseIntArray.put(R.id.imageButton1, 9);
        sparseIntArray.put(R.id.rvMembers, 10);
        sparseIntArray.put(R.id.fab, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. Setting it and calling requestRebind schedules executeBindings,
            // and hasPendingBindings returns true until that runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
