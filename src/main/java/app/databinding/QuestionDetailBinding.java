package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class QuestionDetailBinding extends QuestionDetailBindingBase
{
    /**
     * All bits are set at start (-1L), so g() is true before any c() call.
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
        viewIndexMap.put(R.ViewIds.constraintLayout3, 1);
        viewIndexMap.put(R.ViewIds.ivRelation, 2);
        viewIndexMap.put(R.ViewIds.btnAction, 3);
        viewIndexMap.put(R.ViewIds.cardQuestion, 4);
        viewIndexMap.put(R.ViewIds.tvQuestion, 5);
        viewIndexMap.put(R.ViewIds.clMedia, 6);
        viewIndexMap.put(R.ViewIds.ivImage, 7);
        viewIndexMap.put(R.ViewIds.ivPlayVideo, 8);
        viewIndexMap.put(R.ViewIds.btnAskToFriends, 9);
        viewIndexMap.put(R.ViewIds.rvComments, 10);
    }

    public QuestionDetailBinding(DataBindingComponent component, View view)
    {
        // Eleven slots, 0 to 10. Slot 0 is absent from viewIndexMap and holds the NestedScrollView
        // root.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 11, null, viewIndexMap);
        MaterialButton btnAction = (MaterialButton) objectsFromLayout[3];
        MaterialButton btnAskToFriends = (MaterialButton) objectsFromLayout[9];
        ConstraintLayout cardQuestion = (ConstraintLayout) objectsFromLayout[4];
        ConstraintLayout clMedia = (ConstraintLayout) objectsFromLayout[6];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objectsFromLayout[1];
        // Three AppCompatImageView arguments come from slots 7, 8 and 2, in that order. Swapping
        // them still compiles but binds the wrong views. Code before super uses locals only.
        super(component, view, btnAction, btnAskToFriends, cardQuestion, (AppCompatImageView) objectsFromLayout[7], (AppCompatImageView) objectsFromLayout[8], (AppCompatImageView) objectsFromLayout[2], (NestedScrollView) objectsFromLayout[0], (RecyclerView) objectsFromLayout[10], (MaterialTextView) objectsFromLayout[5]);
        this.scrollView.setTag(null);
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        // Runs after all fields are set and the keyed tag is in place.
        i();
    }

}
