/*
 * Keeps final references to the audio category sheet's widgets, each handed in once through the
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the audio category sheet: its root, close card, search field, category list, title and subtitle.
 */
public abstract class AudioCategoryDialogBase extends ViewDataBinding {

    /**
     * Despite its name this field holds a CoordinatorLayout, not a ConstraintLayout.
     */
    public final CoordinatorLayout constraintLayoutBS;

    public final MaterialCardView cvClose;

    /**
     * The query is read from this field's Editable text; nothing in this binding listens for
     * changes to it.
     */
    public final AppCompatEditText edtSearchQuery;

    public final RecyclerView rvAudioCategory;

    public final MaterialTextView tvDialogSubTitle;

    public final MaterialTextView tvDialogTitle;

    public AudioCategoryDialogBase(Object bindingComponent, View root, CoordinatorLayout constraintLayoutBS, MaterialCardView cvClose, AppCompatEditText edtSearchQuery, RecyclerView rvAudioCategory, MaterialTextView tvDialogSubTitle, MaterialTextView tvDialogTitle) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to watch;
        // each argument is stored as given, nulls included, in the matching field.
        super(bindingComponent, root, 0);
        this.constraintLayoutBS = constraintLayoutBS;
        this.cvClose = cvClose;
        this.edtSearchQuery = edtSearchQuery;
        this.rvAudioCategory = rvAudioCategory;
        this.tvDialogSubTitle = tvDialogSubTitle;
        this.tvDialogTitle = tvDialogTitle;
    }
}
