/*
 * Binds a profile row made of an image, a name and check and verified icons, with no data
 * variables. Five ids map to slots 1 to 5, mapBindings fills six slots, and the private
 * constructor hands five views, the root in slot 0 among them, to the superclass. A dirty flag
 * under the object's lock tracks pending binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class ProfileBinding extends ProfileRowBinding
{
    /**
     * -1 until the constructor's invalidateAll sets 1, and 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static
    {
        // rivProfile takes slot 1 and ivIconVerified slot 5, yet the constructor casts slot 1 to
        // AppCompatImageView and slot 5 to RoundedImageView.
        viewIndexMap.put(R.id.rivProfile, 1);
        viewIndexMap.put(R.id.tvName, 2);
        viewIndexMap.put(R.id.ivCheck, 3);
        viewIndexMap.put(R.id.guideline18, 4);
        viewIndexMap.put(R.id.ivIconVerified, 5);
    }

    public ProfileBinding(DataBindingComponent component, View view)
    {
        // 6 slots: the five ids above plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    private ProfileBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Slot order in this call is 3, 5, 0, 1, 2; only the guideline in slot 4 stays out of it.
        super(component, view, (AppCompatImageView) objectsFromLayout[3], (RoundedImageView) objectsFromLayout[5], (ConstraintLayout) objectsFromLayout[0], (AppCompatImageView) objectsFromLayout[1], (MaterialTextView) objectsFromLayout[2]);
        Guideline guideline = (Guideline) objectsFromLayout[4];
        // Clears container's tag so that setRootTag can then attach this binding to the root view.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, because no fields are observed.
        return false;
    }
}
