/*
 * Binds a friend-search screen with a ConstraintLayout root. Five slots are mapped, and the
 * button, image button, RecyclerView and edit text are passed to ListSearchBaseBinding. No
 * variables are bound, so the only state is a dirty flag that invalidateAll sets and schedules and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class FriendSearchBinding extends ListSearchBaseBinding {
    /**
     * Slot 0 is the root, so the four ids fill slots 1 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS.put(R.id.rvSearchResult, 1);
        VIEW_IDS.put(R.id.tilFriendName, 2);
        VIEW_IDS.put(R.id.ibEndIcon, 3);
        VIEW_IDS.put(R.id.btnGoBack, 4);
    }

    public FriendSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FriendSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base's parameter order, not slot order. For example, btnGoBack
        // (slot 4) comes first and rvSearchResult (slot 1) third.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[4],
                (AppCompatImageButton) bindings[3],
                (RecyclerView) bindings[1],
                (AppCompatEditText) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag the root carried for mapping above, then tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view reads a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
