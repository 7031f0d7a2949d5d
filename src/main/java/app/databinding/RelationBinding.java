/*
 * Connects the relation question layout to TextBaseBinding. mapBindings gathers five views by id
 * plus the root, and the private constructor passes the ask button, the image and the question
 * text up; the list and footer text are cast into locals. dirtyFlags, under this object's lock, is
 * 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class RelationBinding extends TextBaseBinding {

    /**
     * Ids map to slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivRelation, 1);
        viewIds.put(R.id.tvQuestion, 2);
        viewIds.put(R.id.btnAskToFriends, 3);
        viewIds.put(R.id.tvFooter, 4);
        viewIds.put(R.id.recyclerView, 5);
    }

    public RelationBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are the five mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }
    private RelationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the button (slot 3), the image (slot 1) and the question text (slot
        // 2), in that order.
        super(bindingComponent, view, (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]);
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        MaterialTextView materialTextView = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves a rebind pending from the start, so hasPendingBindings returns true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
