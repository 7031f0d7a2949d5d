/*
 * Binds a time picker layout with a ConstraintLayout root. Eleven slots are mapped, and two
 * buttons and three ListViews are passed to TimePickerBindingBase. No variables are bound, so the
 * binding only keeps a dirty flag that invalidateAll sets and schedules and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class TimePickerBinding extends TimePickerBindingBase {
    /**
     * Slot 0 is the root. txtMinute, txtAMPM and the three guidelines are mapped to slots, but no
     * field keeps them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        VIEW_IDS.put(R.id.pickerHours, 1);
        VIEW_IDS.put(R.id.txtMinute, 2);
        VIEW_IDS.put(R.id.pickerMinute, 3);
        VIEW_IDS.put(R.id.txtAMPM, 4);
        VIEW_IDS.put(R.id.pickerAmPm, 5);
        VIEW_IDS.put(R.id.btnCancel, 6);
        VIEW_IDS.put(R.id.btnNext, 7);
        VIEW_IDS.put(R.id.guideline10, 8);
        VIEW_IDS.put(R.id.guideline11, 9);
        VIEW_IDS.put(R.id.guideline13, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order. pickerAmPm (slot 5) becomes listFirst,
        // pickerHours (slot 1) becomes listSecond and pickerMinute (slot 3) becomes listThird.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (ListView) bindings[5],
                (ListView) bindings[1],
                (ListView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's mapping tag above, then tags the root with this binding.
        setRootTag(root);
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
