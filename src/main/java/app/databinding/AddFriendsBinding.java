/*
 * Connects the add-friends layout to SearchEditBaseBinding. The public constructor gathers the
 * views once by id with ViewDataBinding.mapBindings. The private one casts them and passes the
 * search field, both lists, a button and the message text up to the base. The only state here is
 * dirtyFlags, read and written under this object's lock: invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero. No
 * variable or observable field reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.utils.CustomEditText;

public final class AddFriendsBinding extends SearchEditBaseBinding {

    /**
     * Gives each layout id its slot, 1 to 8, in the mapped array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clContainer, 1);
        viewIds.put(R.id.etAddFriends, 2);
        viewIds.put(R.id.tvAddFriends, 3);
        viewIds.put(R.id.imageButton1, 4);
        viewIds.put(R.id.rvSelectedMembers, 5);
        viewIds.put(R.id.tvIsFriend, 6);
        viewIds.put(R.id.rvMembers, 7);
        viewIds.put(R.id.tvMessage, 8);
    }

    public AddFriendsBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots are the eight mapped ids plus the root, so adding an id to viewIds means
        // raising this count by one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }
    private AddFriendsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of another type at any slot throws ClassCastException here, for example anything
        // but a CustomEditText at slot 2.
        super(bindingComponent, view, (CustomEditText) bindings[2],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[5],
                (MaterialButton) bindings[6],
                (MaterialTextView) bindings[8]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[4];
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
