package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class DialogBinding extends DialogActionsBinding
{
    /**
     * -1L marks everything pending. i() replaces it with 1, and c() with 0.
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
        viewIndexMap.put(R.ViewIds.tvDialogMessage, 1);
        viewIndexMap.put(R.ViewIds.btnLeft, 2);
        viewIndexMap.put(R.ViewIds.btnRight, 3);
        viewIndexMap.put(R.ViewIds.tvTitle, 4);
        viewIndexMap.put(R.ViewIds.guideline43, 5);
    }

    public DialogBinding(DataBindingComponent component, View view)
    {
        // Six slots. Indices 1 to 5 come from viewIndexMap, plus slot 0, the root MaterialCardView
        // passed to super.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap);
        MaterialButton btnLeft = (MaterialButton) objectsFromLayout[2];
        MaterialButton btnRight = (MaterialButton) objectsFromLayout[3];
        Guideline guideline43 = (Guideline) objectsFromLayout[5];
        super(component, view, btnLeft, btnRight, (MaterialCardView) objectsFromLayout[0], (MaterialTextView) objectsFromLayout[1], (MaterialTextView) objectsFromLayout[4]);
        this.card.setTag(null);
        // Stored under a keyed tag, apart from the plain tag cleared on card above.
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        // Called last, so it runs after every field that super assigned.
        i();
    }

}
