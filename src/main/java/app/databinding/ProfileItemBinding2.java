/*
 * Binds a profile list item. Two rounded images, a name text and a check icon are passed to
 * AvatarRowBinding, while a guideline and a verified icon are only cast. Six ids occupy slots 1 to
 * 6 after the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class ProfileItemBinding2 extends AvatarRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivProfile, 1);
        sViewsWithIds.put(R.id.rivProfileIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivCheck, 4);
        sViewsWithIds.put(R.id.guideline18, 5);
        sViewsWithIds.put(R.id.ivIconVerified, 6);
    }

    public long mDirtyFlags = -1L;

    public ProfileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check icon in slot 4 is passed first, ahead of the images in slots 1 and 2 and the
        // name in slot 3.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[2], (MaterialTextView) bindings[3]);
        // views without a field are still type-checked
        Guideline guideline18 = (Guideline) bindings[5];
        // ivIconVerified must be a RoundedImageView in the layout, or construction fails with
        // ClassCastException.
        RoundedImageView iconVerified = (RoundedImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, because this binding holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
