/*
 * Looks up the question details views by id and passes them to DToOneQuestionDetailsBinding: the
 * image, the question text, the relation image, the question card and the comments list. The root
 * is a NestedScrollView rather than a ConstraintLayout. No variables are bound, so each rebind
 * only clears mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DToOneQuestionDetailsBinding;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public class FragmentDToOneQuestionDetailsBindingImpl extends DToOneQuestionDetailsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvQuestion, 2);
        sViewsWithIds.put(R.id.ivRelation, 3);
        // cardQuestion is cast to ConstraintLayout below, not to a card widget.
        sViewsWithIds.put(R.id.cardQuestion, 4);
        sViewsWithIds.put(R.id.rvComments, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentDToOneQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the scrolling root and the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentDToOneQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order 1 to 5; if the view at one of these ids has another type in
        // the layout, this throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
