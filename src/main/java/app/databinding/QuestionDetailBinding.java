/*
 * Binds a question detail screen with a relation icon, action and ask-to-friends buttons, a
 * question card with media, and a comment list in a NestedScrollView root, with no data variables.
 * Ten ids take slots 1 to 10, and mapBindings fills eleven. The private constructor passes ten
 * views up and clears container's tag. It then attaches the binding and schedules a bind, with the
 * dirty flag guarded by the object's lock.
 */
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
     * -1 marks a pending bind from the moment the object exists, until the constructor's
     * invalidateAll sets 1.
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
            // False only after executeBindings has run and no invalidateAll has followed.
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
        // constraintLayout3 takes slot 1 and rvComments slot 10; the NestedScrollView root fills
        // slot 0.
        viewIndexMap.put(R.id.constraintLayout3, 1);
        viewIndexMap.put(R.id.ivRelation, 2);
        viewIndexMap.put(R.id.btnAction, 3);
        viewIndexMap.put(R.id.cardQuestion, 4);
        viewIndexMap.put(R.id.tvQuestion, 5);
        viewIndexMap.put(R.id.clMedia, 6);
        viewIndexMap.put(R.id.ivImage, 7);
        viewIndexMap.put(R.id.ivPlayVideo, 8);
        viewIndexMap.put(R.id.btnAskToFriends, 9);
        viewIndexMap.put(R.id.rvComments, 10);
    }

    public QuestionDetailBinding(DataBindingComponent component, View view)
    {
        // 11 slots, the highest index, 10, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexMap));
    }

    /**
     * Builds on the array from mapBindings: slot 0 is cast to NestedScrollView, and slot 4, mapped
     * to cardQuestion, is cast to ConstraintLayout.
     */
    private QuestionDetailBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Three AppCompatImageView arguments come from slots 7, 8 and 2, in that order. Swapping
        // them still compiles but binds the wrong views.
        super(component, view, (MaterialButton) objectsFromLayout[3], (MaterialButton) objectsFromLayout[9], (ConstraintLayout) objectsFromLayout[4], (AppCompatImageView) objectsFromLayout[7], (AppCompatImageView) objectsFromLayout[8], (AppCompatImageView) objectsFromLayout[2], (NestedScrollView) objectsFromLayout[0], (RecyclerView) objectsFromLayout[10], (MaterialTextView) objectsFromLayout[5], (ConstraintLayout) objectsFromLayout[1]);
        ConstraintLayout clMedia = (ConstraintLayout) objectsFromLayout[6];
        // Slot 1 is cast twice, once for the superclass and once into this local; both refer to
        // the same view.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objectsFromLayout[1];
        // Clears container's tag before setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and a first bind requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
