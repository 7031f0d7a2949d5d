/*
 * Abstract binding whose constructor takes seven views but keeps just two: the cardView argument
 * and the tvMood text view, stored as titleText. The two buttons, the cardAction card and the
 * other two text views are accepted and dropped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MoodBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;

    public MoodBaseBinding(Object _bindingComponent, View _root,
                           MaterialButton btnDrink,
                           MaterialButton btnSleep,
                           MaterialCardView cardAction,
                           MaterialCardView cardView,
                           MaterialTextView tvMood,
                           MaterialTextView tvSelectedText,
                           MaterialTextView tvSubTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        // tvMood is the fifth view argument; three parameters share MaterialTextView, so a swap
        // compiles but stores the wrong view as titleText.
        this.titleText = tvMood;

    }


}
