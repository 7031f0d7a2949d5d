/*
 * Base binding for a profile card that exposes its avatar, name, mood, date, message, status icon,
 * layouts and three buttons as public final fields. The subclass passes all views through one
 * constructor. That constructor copies each view into its field and registers no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below, so it is final without an initializer.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout actionsLayout;
    public final RoundedImageView avatarImage;
    public final MaterialCardView cardView;
    public final AppCompatImageView statusIcon;
    public final LinearLayout headerLayout;
    public final MaterialTextView nameText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton actionButton;
    public final MaterialTextView dateText;
    public final MaterialTextView moodText;
    public final MaterialTextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order; for example, dateText and actionButton
     * come before moodText and nameText. A subclass must pass its views in this constructor's
     * order.
     */
    public ProfileCardBaseBinding(Object bindingComponent, View root, MaterialCardView cardView, LinearLayout actionsLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
            RoundedImageView avatarImage, AppCompatImageView statusIcon, LinearLayout headerLayout, MaterialTextView dateText, MaterialButton actionButton,
            MaterialTextView moodText, MaterialTextView nameText, MaterialTextView messageText) {
        // Zero observed local fields, so ViewDataBinding tracks no observable objects for this
        // binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.actionsLayout = actionsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.actionButton = actionButton;
        this.moodText = moodText;
        this.nameText = nameText;
        this.messageText = messageText;
    }
}
