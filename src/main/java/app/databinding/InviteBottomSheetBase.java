/*
 * Holds the invite sheet's widgets as final fields set once from the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the invite sheet: invite and close actions, group list, empty message and description.
 */
public abstract class InviteBottomSheetBase extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * firstButton is a MaterialButton while secondButton is a card, so the second action's clicks
     * go to the card view.
     */
    public final MaterialButton firstButton;

    public final MaterialCardView secondButton;

    public final RecyclerView rvGroup;

    /**
     * The empty message and the description are separate text views of the same type, so their
     * constructor order decides which is which.
     */
    public final MaterialTextView tvMessage;

    public final MaterialTextView descriptionText;

    public InviteBottomSheetBase(Object bindingComponent, View root, CoordinatorLayout rootLayout, MaterialButton firstButton, MaterialCardView secondButton, RecyclerView rvGroup, MaterialTextView tvMessage, MaterialTextView descriptionText) {
        // Zero local fields: no observables are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rvGroup = rvGroup;
        this.tvMessage = tvMessage;
        this.descriptionText = descriptionText;
    }
}
