/*
 * Binds a search screen with a ConstraintLayout root. Eleven slots are mapped, and five views go
 * to SearchBindingBase as the edit text, clear button, title, list and message. No variables are
 * bound, so the binding keeps only a dirty flag that invalidateAll sets and schedules and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SearchFragmentBinding extends SearchBindingBase {
    /**
     * Slot 0 is the root. cardSearch and the four guidelines are mapped to slots 1 and 7 to 10,
     * but no field keeps them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        VIEW_IDS.put(R.id.cardSearch, 1);
        VIEW_IDS.put(R.id.edtSearchQuery, 2);
        VIEW_IDS.put(R.id.ibClear, 3);
        VIEW_IDS.put(R.id.ivInfo, 4);
        VIEW_IDS.put(R.id.tvSurveyQuestion, 5);
        VIEW_IDS.put(R.id.rvMoodsList, 6);
        VIEW_IDS.put(R.id.guideline10, 7);
        VIEW_IDS.put(R.id.guideline11, 8);
        VIEW_IDS.put(R.id.guideline12, 9);
        VIEW_IDS.put(R.id.guideline13, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivInfo) becomes titleText and slot 5 (tvSurveyQuestion) becomes messageText. A
        // view of another type in any passed slot makes its cast throw ClassCastException.
        super(
                bindingComponent,
                root,
                (AppCompatEditText) bindings[2],
                (AppCompatImageButton) bindings[3],
                (MaterialTextView) bindings[4],
                (RecyclerView) bindings[6],
                (MaterialTextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag the root carried for mapping, then tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view reads a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings. The flag stays 1 until then.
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
