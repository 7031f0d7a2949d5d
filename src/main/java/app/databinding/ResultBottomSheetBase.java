/*
 * Holds fixed references to the views of the delete account reasons sheet. A subclass passes them
 * all once to the constructor, and the final fields keep those views while the sheet lives.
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
 * Views of the delete account reasons sheet: submit and close actions, reason list, title and subtitle.
 */
public abstract class ResultBottomSheetBase extends ViewDataBinding {

    public final CoordinatorLayout container;

    public final MaterialButton submitButton;

    /**
     * A card view, not a button, so the close action is a click listener set on the card.
     */
    public final MaterialCardView cancelButton;

    public final RecyclerView reasonList;

    public final MaterialTextView subtitleTextView;

    public final MaterialTextView titleTextView;

    public ResultBottomSheetBase(Object bindingComponent, View root, CoordinatorLayout container, MaterialButton submitButton, MaterialCardView cancelButton, RecyclerView reasonList, MaterialTextView subtitleTextView, MaterialTextView titleTextView) {
        // The zero means this binding observes no fields; the sheet code fills the list and texts
        // itself.
        super(bindingComponent, root, 0);
        this.container = container;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.reasonList = reasonList;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
