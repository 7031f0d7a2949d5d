/*
 * Binds the survey statistics screen. mapBindings fills seventeen slots from the id table, and the
 * constructor passes eleven of them to the base. It then untags the NestedScrollView root, tags
 * the root view with this binding and requests a rebind. State is a single dirty flag guarded by
 * the instance lock: invalidateAll raises it, executeBindings clears it without touching any view,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class SurveyStatisticsBinding extends SurveyStatisticsBase {
    /**
     * Keyed by view id. The value is the slot index in the array mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Sixteen slots follow the root, so 17 is passed below. rgTabs (3) and guideline10 to
        // guideline13 (9–12) are mapped but not handed to the base constructor.
        VIEW_IDS.put(R.id.tvSurveyQuestion, 1);
        VIEW_IDS.put(R.id.statisticSurveyBarChart, 2);
        VIEW_IDS.put(R.id.rgTabs, 3);
        VIEW_IDS.put(R.id.btnOverall, 4);
        VIEW_IDS.put(R.id.btnGender, 5);
        VIEW_IDS.put(R.id.btnAge, 6);
        VIEW_IDS.put(R.id.btnShowAllServey, 7);
        VIEW_IDS.put(R.id.rvSurvey, 8);
        VIEW_IDS.put(R.id.guideline10, 9);
        VIEW_IDS.put(R.id.guideline11, 10);
        VIEW_IDS.put(R.id.guideline12, 11);
        VIEW_IDS.put(R.id.guideline13, 12);
        VIEW_IDS.put(R.id.ivBack, 13);
        VIEW_IDS.put(R.id.btnDone, 14);
        VIEW_IDS.put(R.id.btnShare, 15);
        VIEW_IDS.put(R.id.btnStatistics, 16);
    }

    public SurveyStatisticsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
    }

    private SurveyStatisticsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three radio buttons are passed in reverse slot order: age (6), gender (5), then
        // overall (4). ivBack in slot 13 gets only a View cast, so any view type in that slot
        // passes the cast.
        super(bindingComponent, view, (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[4], (MaterialButton) bindings[7], (BarChart) bindings[2], (RecyclerView) bindings[8], (MaterialTextView) bindings[1], (View) bindings[13], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialButton) bindings[16]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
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
        // Returns true without storing anything, for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
