/*
 * Abstract base holding thirteen public final view references for a card layout: four
 * MaterialCardViews, two MaterialButtons, an AppCompatImageButton, three image views and three
 * text views. Subclasses such as ActivityCardBinding locate the views and pass them in the
 * constructor's fixed parameter order, which alone decides which view each field names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardActivityBindingBase extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so Java does not treat it as a
     * compile-time constant. Other classes that read it therefore read the field instead of an
     * inlined 0.
     */
    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final MaterialCardView cardThird;

    public final MaterialCardView cardFourth;

    public final MaterialButton firstButton;

    public final AppCompatImageButton imageButton;

    public final MaterialButton secondButton;

    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    public final MaterialTextView textFirst;

    public final MaterialTextView textSecond;

    public final MaterialTextView textThird;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public CardActivityBindingBase(Object bindingComponent, View root,

                                      MaterialCardView cardFirst,

                                      MaterialCardView cardSecond,

                                      MaterialCardView cardThird,

                                      MaterialCardView cardFourth,

                                      MaterialButton firstButton,

                                      AppCompatImageButton imageButton,

                                      MaterialButton secondButton,

                                      AppCompatImageView imageFirst,

                                      AppCompatImageView imageSecond,

                                      AppCompatImageView imageThird,

                                      MaterialTextView textFirst,

                                      MaterialTextView textSecond,

                                      MaterialTextView textThird
    ) {
        // Passing 0 makes ViewDataBinding reserve no slots for observed fields. This matches
        // subclasses whose onFieldChange ignores every change.
        super(bindingComponent, root, 0);
        // Each field is assigned exactly as given; a null view passed in stays null here.
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.firstButton = firstButton;
        this.imageButton = imageButton;
        this.secondButton = secondButton;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
