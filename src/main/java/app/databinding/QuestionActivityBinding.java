/*
 * Binds a question card with an activity-type icon, a tooltip, the question text, a media area,
 * two buttons, a menu, a progress bar and a remove control, with no data variables. Fifteen ids
 * map to slots 1 to 15, and mapBindings fills sixteen slots. The private constructor passes eleven
 * views up, casts four more into locals and clears the LinearLayout root's tag. It then attaches
 * the binding and schedules a first bind, with dirty state kept in one lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class QuestionActivityBinding extends QuestionActivityBindingBase
{
    /**
     * All bits set at -1; the constructor's invalidateAll leaves 1 until executeBindings clears
     * it.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set and the lock is released.
        requestRebind();
    }

    static
    {
        // Slot 0 is absent here because it belongs to the root LinearLayout; these ids fill slots
        // 1 to 15.
        viewIndexMap.put(R.id.containerQuestion, 1);
        viewIndexMap.put(R.id.cardIvActivityType, 2);
        viewIndexMap.put(R.id.ivActivityType, 3);
        viewIndexMap.put(R.id.cardTooltip, 4);
        viewIndexMap.put(R.id.tvTooltip, 5);
        viewIndexMap.put(R.id.tvQuestion, 6);
        viewIndexMap.put(R.id.clMedia, 7);
        viewIndexMap.put(R.id.ivQuestionImage, 8);
        viewIndexMap.put(R.id.ivPlayVideo, 9);
        viewIndexMap.put(R.id.ibFirst, 10);
        viewIndexMap.put(R.id.ibSecond, 11);
        viewIndexMap.put(R.id.progressBar, 12);
        viewIndexMap.put(R.id.ibMenu, 13);
        viewIndexMap.put(R.id.cardActivityRemove, 14);
        viewIndexMap.put(R.id.ivActivityRemove, 15);
    }

    public QuestionActivityBinding(DataBindingComponent component, View view)
    {
        // 16 is the top slot, 15, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIndexMap));
    }

    private QuestionActivityBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        super(component, view, (MaterialCardView) objectsFromLayout[14], (MaterialCardView) objectsFromLayout[4], (MaterialCardView) objectsFromLayout[1], (MaterialButton) objectsFromLayout[10], (AppCompatImageButton) objectsFromLayout[13], (MaterialButton) objectsFromLayout[11], (AppCompatImageView) objectsFromLayout[3], (AppCompatImageView) objectsFromLayout[9], (AppCompatImageView) objectsFromLayout[8], (MaterialTextView) objectsFromLayout[6], (MaterialTextView) objectsFromLayout[5]);
        // Slots 2, 7, 12 and 15 are the only ones not passed to the superclass; their casts still
        // check each view's type.
        MaterialCardView cardActivityType = (MaterialCardView) objectsFromLayout[2];
        ConstraintLayout clMedia = (ConstraintLayout) objectsFromLayout[7];
        AppCompatImageView ivActivityRemove = (AppCompatImageView) objectsFromLayout[15];
        ProgressBar progressBar = (ProgressBar) objectsFromLayout[12];
        ((LinearLayout) objectsFromLayout[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root then carries only this binding.
        setRootTag(view);
        // The constructor ends with a bind pending: mDirtyFlags is 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
