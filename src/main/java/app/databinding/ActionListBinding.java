/*
 * Binds the action-list layout. The constructor locates its views through the mapped id table,
 * hands the recycler and title text to the base, tags the root and schedules a first rebind. No
 * variables or observable fields exist, so the rebind cycle only moves a dirty flag between one
 * and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class ActionListBinding extends RecyclerBindingBase {
    /**
     * Slot numbers for mapBindings. Slot 0 is reserved for the root, so three ids need an array of
     * four.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvSubTitle, 2);
        VIEW_IDS.put(R.id.rvActions, 3);
    }

    public ActionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (tvSubTitle) is located but not passed on. The base gets the recycler from slot 3
        // before the title from slot 1.
        super(bindingComponent, view, (RecyclerView) bindings[3], (MaterialTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports the variable as handled, whatever its id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
