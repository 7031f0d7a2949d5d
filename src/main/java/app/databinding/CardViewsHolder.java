package app.databinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A plain holder, not a binding. It keeps three views, set once, with no null checks.
 */
public final class CardViewsHolder {

    // views
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialTextView titleText;

    public CardViewsHolder(MaterialCardView firstCard, MaterialCardView secondCard, MaterialTextView titleText) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
    }
}
