/*
 * Connects a friend-request row layout to FriendRequestBaseBinding. A static id-to-slot table
 * tells ViewDataBinding.mapBindings where to place each view, and the constructor casts the slots
 * and hands seven of them to the base. No variables or observed fields are bound, so the binding
 * cycle tracks a single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class FriendRequestItemBinding extends FriendRequestBaseBinding  {

    /**
     * Maps each view id to its index in the array that mapBindings returns, with index 0 being the
     * root. For example, R.id.tvName maps to 3, so the name label arrives in _bindings[3] and
     * becomes the base's tvName.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline17, 1);
        viewIds.put(R.id.rivProfile, 2);
        viewIds.put(R.id.tvName, 3);
        viewIds.put(R.id.guideline18, 4);
        viewIds.put(R.id.tvCancel, 5);
        viewIds.put(R.id.tvIsFriend, 6);
        viewIds.put(R.id.tvDate, 7);
        viewIds.put(R.id.tvReadStatus, 8);
        viewIds.put(R.id.ivIconVerified, 9);
    }

    /**
     * Starts at -1, with every bit set. Any nonzero value means a rebind is due.
     */
    public long dirtyFlags = -1;

    public FriendRequestItemBinding(DataBindingComponent _bindingComponent, View _root ) {
        // The 10 is the slot count: the root plus the nine mapped ids. Each cast below throws
        // ClassCastException if the layout holds a different view type at that id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    private FriendRequestItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root,
            (RoundedImageView) _bindings[9],
            (RoundedImageView) _bindings[2],
            (MaterialButton) _bindings[5],
            (MaterialTextView) _bindings[7],
            (MaterialButton) _bindings[6],
            (MaterialTextView) _bindings[3],
            (MaterialTextView) _bindings[8]);
        // Views without a field in the base binding are only type-checked.
        Guideline guideline17 = (Guideline) _bindings[1];
        Guideline guideline18 = (Guideline) _bindings[4];

        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind is called after the lock is
                // released, so the monitor is not held while the rebind is scheduled.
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
