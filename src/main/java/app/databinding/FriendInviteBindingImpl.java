/*
 * Connects an inflated layout to the InputBarBinding base. mapBindings fills a six-slot array,
 * with slot 0 holding the root ConstraintLayout. The constructor casts five of the id slots and
 * passes them in the base constructor's parameter order. It then clears the root's tag, records
 * this binding on the root and requests a rebind. There are no variables or observables, so that
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class FriendInviteBindingImpl extends InputBarBinding {

    /**
     * Id-to-slot table used by mapBindings; slot 0 is left for the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.btnOutsideZenrevel, 1);
        viewIdIndex.put(R.id.tvOr, 2);
        viewIdIndex.put(R.id.btnOnZenrevel, 3);
        viewIdIndex.put(R.id.tilFriendName, 4);
        viewIdIndex.put(R.id.ibEndIcon, 5);
    }

    public FriendInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private FriendInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is passed first
        // and slot 1 second. Changing viewIdIndex therefore means changing these indexes as well.
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[1],
                (AppCompatImageButton) bindings[5], (TextInputEditText) bindings[4], (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the tag is cleared, so that DataBindingUtil.getBinding can find this binding
        // from the root view.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps no value, so nothing set here reaches the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
