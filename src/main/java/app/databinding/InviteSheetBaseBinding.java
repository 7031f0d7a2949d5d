/*
 * Holds the invite search sheet's widgets as final fields set once from the constructor; its close
 * card, search field, list and titles use the same field names as AudioCategoryDialogBase, with an
 * invite button and a message text added.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the invite search sheet: invite and close actions, search field, list, titles and empty message.
 */
public abstract class InviteSheetBaseBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    public final MaterialButton btnInvite;

    public final MaterialCardView cvClose;

    public final AppCompatEditText edtSearchQuery;

    /**
     * Same field name as the audio category sheet's list; the name alone does not tell the two
     * bindings apart.
     */
    public final RecyclerView rvAudioCategory;

    public final MaterialTextView tvDialogSubTitle;

    /**
     * Three text views of one type in a row; the constructor order subtitle, title, message
     * decides which is which.
     */
    public final MaterialTextView tvDialogTitle;

    public final MaterialTextView tvMessage;

    public InviteSheetBaseBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, MaterialButton btnInvite, MaterialCardView cvClose, AppCompatEditText edtSearchQuery, RecyclerView rvAudioCategory, MaterialTextView tvDialogSubTitle, MaterialTextView tvDialogTitle, MaterialTextView tvMessage) {
        // Zero local fields: no observables are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.btnInvite = btnInvite;
        this.cvClose = cvClose;
        this.edtSearchQuery = edtSearchQuery;
        this.rvAudioCategory = rvAudioCategory;
        this.tvDialogSubTitle = tvDialogSubTitle;
        this.tvDialogTitle = tvDialogTitle;
        this.tvMessage = tvMessage;
    }
}
