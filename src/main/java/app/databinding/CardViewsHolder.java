/*
 * Holds three views of a card row, found directly by id instead of through mapBindings as in the
 * other bindings here. bind does the lookups once, so callers reuse the fields instead of
 * searching the tree again.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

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

    /**
     * Finds the three views of item_card_mood_new under the row's root.
     */
    public static CardViewsHolder bind(View view) {
        // A missing id leaves that field null, and a view of another class throws
        // ClassCastException here.
        return new CardViewsHolder((MaterialCardView) view.findViewById(R.id.firstCard),
                (MaterialCardView) view.findViewById(R.id.secondCard),
                (MaterialTextView) view.findViewById(R.id.titleText));
    }
}
