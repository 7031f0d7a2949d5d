/*
 * Binds a profile picture dialog: mapBindings fills three slots, the root ConstraintLayout and two
 * mapped views, and the constructor passes the change-picture button (slot 2) and the PhotoView
 * (slot 1) to the base class. dirtyFlags records whether a rebind is pending between invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class ProfilePictureBinding extends PhotoDialogBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ivPicture, 1);
        VIEW_IDS.put(R.id.btnChangePicture, 2);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProfilePictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ProfilePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (PhotoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // The flag is set before the rebind is scheduled, so hasPendingBindings already reports
        // true while the rebind waits.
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
