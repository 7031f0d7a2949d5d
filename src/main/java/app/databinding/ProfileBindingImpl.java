/*
 * Binds an inflated layout to the AvatarItemBinding base. mapBindings fills a five-slot array
 * whose slot 0 is the root ConstraintLayout. Three of the id slots are cast and passed to the
 * base; the root tag is then cleared, this binding is recorded on the root and a rebind is
 * requested. The rebind only resets dirtyFlags, because no variables or observables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class ProfileBindingImpl extends AvatarItemBinding {

    /**
     * Id-to-slot table; slot 3 (guideline18) is mapped but never handed to the base.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.rivProfile, 1);
        viewIdIndex.put(R.id.tvName, 2);
        viewIdIndex.put(R.id.guideline18, 3);
        viewIdIndex.put(R.id.ivIconVerified, 4);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivIconVerified) goes first and slot 1 (rivProfile) second, both cast to
        // RoundedImageView. A layout change to either view's type would make these casts throw.
        super(bindingComponent, root, (RoundedImageView) bindings[4], (RoundedImageView) bindings[1],
                (MaterialTextView) bindings[2]);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
