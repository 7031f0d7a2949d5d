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
     * All 64 bits are set (-1L), so g() is true from construction until c() zeroes it. i() narrows
     * it to exactly 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final void c()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        m();
    }

    static
    {
        viewIndexMap.put(R.ViewIds.rivProfile, 1);
        viewIndexMap.put(R.ViewIds.tvName, 2);
        viewIndexMap.put(R.ViewIds.ivCheck, 3);
        viewIndexMap.put(R.ViewIds.guideline18, 4);
        viewIndexMap.put(R.ViewIds.ivIconVerified, 5);
    }

    public ProfileBinding(DataBindingComponent component, View view)
    {
        // Six slots. Indices 1 to 5 come from viewIndexMap. Slot 0 is not in the map and is read
        // below as the root ConstraintLayout. Raising any index means raising this count too.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap);
        Guideline guideline = (Guideline) objectsFromLayout[4];
        super(component, view, (AppCompatImageView) objectsFromLayout[3], (RoundedImageView) objectsFromLayout[5], (ConstraintLayout) objectsFromLayout[0], (AppCompatImageView) objectsFromLayout[1], (MaterialTextView) objectsFromLayout[2]);
        this.container.setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so the view can be mapped
        // back to this binding.
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        i();
    }

}
