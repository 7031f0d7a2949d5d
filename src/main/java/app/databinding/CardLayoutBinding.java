/*
 * Abstract base holding the views of a mood card layout. The constructor hands the binding
 * component and root to ViewDataBinding and keeps the root, the card, the image and three text
 * views as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardLayoutBinding(Object bindingComponent, View viewRoot,
                             ConstraintLayout root, MaterialCardView moodCard,
                             AppCompatImageView ivMoodImage, MaterialTextView tvQuotes,
                             MaterialTextView tvMoodName, MaterialTextView tvTime) {
        // The third argument 0 is the count of observable local fields, so this base registers
        // none.
        super(bindingComponent, viewRoot, 0);
        this.root = root;
        this.moodCard = moodCard;
        this.ivMoodImage = ivMoodImage;
        this.tvQuotes = tvQuotes;
        this.tvMoodName = tvMoodName;
        this.tvTime = tvTime;
    }

    public final ConstraintLayout root;

    public final MaterialCardView moodCard;

    public final AppCompatImageView ivMoodImage;

    public final MaterialTextView tvQuotes;

    public final MaterialTextView tvMoodName;

    public final MaterialTextView tvTime;
}
