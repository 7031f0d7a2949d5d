/*
 * Holds the card, title, message and the positive and negative buttons of a dialog layout as final
 * fields, filled in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView card;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialTextView messageText;
    public final MaterialTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The first two arguments are the positive then the negative button. The card comes third and
     * the two texts last, title before message.
     */
    public DialogActionsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.card = materialCardView;
        this.titleText = materialTextView;
        this.messageText = materialTextView2;
    }
}
