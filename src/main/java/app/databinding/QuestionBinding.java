/*
 * Binds a layout whose root is a NestedScrollView to QuestionBase, passing a button, two image
 * views, the root, a RecyclerView and a text view. mapBindings fills a 7-slot array from the root.
 * The constructor then clears the tag on the base's rootLayout, ties the binding to the root and
 * requests a rebind. The dirty flag is the only state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class QuestionBinding extends QuestionBase {

    /**
     * Six ids take slots 1 to 6, and the root takes slot 0, giving the array size of 7 used below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.ivRelation, 2);
        sViewsWithIds.put(R.id.tvQuestion, 3);
        sViewsWithIds.put(R.id.btnAskToFriends, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.rvComments, 6);
    }

    public long mDirtyFlags = -1;

    public QuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0], the root, is cast to NestedScrollView; a root of another type would throw
        // ClassCastException.
        super(bindingComponent, root,
                (com.google.android.material.button.MaterialButton) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        final MaterialButton btnAskToFriends = (MaterialButton) bindings[4];
        final ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind; executeBindings later just resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
