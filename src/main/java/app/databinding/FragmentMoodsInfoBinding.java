/*
 * Keeps final references to the mood info sheet's widgets. Eleven come straight from the
 * constructor, inputLayout is looked up by id inside root, and confirmationLayout reuses the
 * clRemaining argument, so it and clRemaining are the same object. Callers may use either name for
 * the confirmation part.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the mood info sheet: mood data and next buttons, reason list, reason input, perspective and statistics texts.
 */
public abstract class FragmentMoodsInfoBinding extends ViewDataBinding {

    /**
     * A separate argument from root; this constructor does not check whether the two are the same
     * view.
     */
    public final CoordinatorLayout rootLayout;

    public final MaterialButton btnMoodData;

    public final MaterialButton btnNext;

    public final ConstraintLayout clRemaining;

    public final MaterialCardView cvSubmit;

    public final AppCompatImageView ivClose;

    public final RecyclerView rvItem;

    public final MaterialTextView tvDialogPerspectiveText;

    public final AppCompatEditText moodInput;

    public final MaterialTextView tvDialogStatisticsText;

    public final MaterialTextView tvDialogTitle;

    /** The reason input part, hidden once the mood text is sent. */
    public final View inputLayout;

    /** The part shown after sending (clRemaining). */
    public final ConstraintLayout confirmationLayout;

    /**
     * root must not be null, because the constructor calls findViewById on it.
     */
    public FragmentMoodsInfoBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, MaterialButton btnMoodData, MaterialButton btnNext, ConstraintLayout clRemaining, MaterialCardView cvSubmit, AppCompatImageView ivClose, RecyclerView rvItem, MaterialTextView tvDialogPerspectiveText, AppCompatEditText moodInput, MaterialTextView tvDialogStatisticsText, MaterialTextView tvDialogTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.btnMoodData = btnMoodData;
        this.btnNext = btnNext;
        this.clRemaining = clRemaining;
        this.cvSubmit = cvSubmit;
        this.ivClose = ivClose;
        this.rvItem = rvItem;
        this.tvDialogPerspectiveText = tvDialogPerspectiveText;
        this.moodInput = moodInput;
        this.tvDialogStatisticsText = tvDialogStatisticsText;
        this.tvDialogTitle = tvDialogTitle;
        // findViewById searches root and its descendants and returns null when no view has the
        // constraintLayoutBS id, so inputLayout can be null; since it is typed as a plain View,
        // layout-specific calls need a cast.
        this.inputLayout = root.findViewById(com.zenrevel.android.activity.R.id.constraintLayoutBS);
        // An alias, not a copy: changing visibility through confirmationLayout is the same as
        // changing it through clRemaining.
        this.confirmationLayout = clRemaining;
    }
}
