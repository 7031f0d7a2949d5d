/*
 * Binds the charts screen. Twelve views are located through the id table, and ten of them are
 * handed to the base so callers can reach both charts, their containers, the list, the message
 * text and the progress bar. The root is then tagged and a rebind is requested. No data is pushed
 * into views here; the dirty flag only records whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import android.widget.ProgressBar;


public final class ChartsBinding extends ChartsBase {
    /**
     * Maps each view id to its slot. Slot 0 is the root NestedScrollView, found from the root tag
     * rather than from this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.clBarChart, 1);
        VIEW_IDS.put(R.id.cardBarChart, 2);
        VIEW_IDS.put(R.id.moodBarChart, 3);
        VIEW_IDS.put(R.id.ivInfoBar, 4);
        VIEW_IDS.put(R.id.clLineChart, 5);
        VIEW_IDS.put(R.id.cardLineChart, 6);
        VIEW_IDS.put(R.id.lineChart, 7);
        VIEW_IDS.put(R.id.ivInfoLine, 8);
        VIEW_IDS.put(R.id.rvLine, 9);
        VIEW_IDS.put(R.id.tvMessage, 10);
        VIEW_IDS.put(R.id.progressBar, 11);
    }

    public ChartsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private ChartsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 6 (the two chart cards) are located but not passed. The others go up in the
        // base's parameter order, with the root from slot 0 in seventh position.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8], (LineChart) bindings[7], (BarChart) bindings[3], (NestedScrollView) bindings[0], (RecyclerView) bindings[9], (MaterialTextView) bindings[10], (ProgressBar) bindings[11]);
        this.nestedScrollView.setTag((Object) null);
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
            // Any nonzero value counts, including the initial -1 before the constructor's
            // invalidateAll replaces it with 1.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
