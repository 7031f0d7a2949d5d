/*
 * Binds a mood search screen with an autocomplete query field, four lists, a time-frame toggle
 * group and labels, all under a ConstraintLayout root. The public constructor maps seventeen
 * slots. The private constructor passes ten of them to the base binding in its parameter order and
 * type-checks the labels and divider lines. The flag methods only track a pending rebind, since no
 * variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.button.MaterialButton;


public final class MoodSearchBinding extends MoodMappingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public MoodSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: root at 0, and ids 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MoodSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list slots are not in order: the base gets 6 (R.id.rvFirst), 7 (R.id.rvFourth), 5
        // (R.id.rvSecond) and 8 (R.id.rvThird), then 1 (R.id.cardSearch), 15 and 16. Swapping two
        // casts of the same type would still compile but wire the wrong list.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[2], (AppCompatImageButton) bindings[3], (MaterialTextView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[8], (MaterialCardView) bindings[1], (MaterialButtonToggleGroup) bindings[15], (MaterialButton) bindings[16]);
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        MaterialCardView materialCardView = (MaterialCardView) bindings[1];
        View horizontalLine = (View) bindings[14];
        MaterialTextView highEnergyText = (MaterialTextView) bindings[9];
        MaterialTextView lowEnergyText = (MaterialTextView) bindings[10];
        // The four labels sit in slots 9 to 12 and the two divider lines in 13 and 14; none of
        // them is kept after construction.
        MaterialTextView negativeText = (MaterialTextView) bindings[12];
        MaterialTextView positiveText = (MaterialTextView) bindings[11];
        View verticalLine = (View) bindings[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers here are the indices read in the constructor. Renumbering one means
        // changing both and keeping the count at 17.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardSearch, 1);
        sparseIntArray.put(R.id.edtSearchQuery, 2);
        sparseIntArray.put(R.id.ibClear, 3);
        sparseIntArray.put(R.id.ivInfo, 4);
        sparseIntArray.put(R.id.rvSecond, 5);
        sparseIntArray.put(R.id.rvFirst, 6);
        sparseIntArray.put(R.id.rvFourth, 7);
        sparseIntArray.put(R.id.rvThird, 8);
        sparseIntArray.put(R.id.txtHighEnergy, 9);
        sparseIntArray.put(R.id.txtLowEnergy, 10);
        sparseIntArray.put(R.id.txtPositive, 11);
        sparseIntArray.put(R.id.txtNegative, 12);
        sparseIntArray.put(R.id.verticalLine, 13);
        sparseIntArray.put(R.id.horizontalLine, 14);
        sparseIntArray.put(R.id.toggleTimeFrame, 15);
        sparseIntArray.put(R.id.toggleDaily, 16);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and asks for a rebind. executeBindings later clears it, so
            // hasPendingBindings is true only in between.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
