/*
 * Base binding that exposes a card's views as public final fields: buttons, text views, an input,
 * an icon, and nested bindings for a header and three check items. A subclass passes every view to
 * the single constructor, which copies each into its field and reserves four observed local fields
 * in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton backButton;
    /**
     * These are nested bindings rather than views: firstButton, secondButton and thirdButton are
     * CheckItemBinding instances, so their views are reached through them.
     */
    public final CheckItemBinding firstButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton moreButton;
    public final AppCompatImageView iconView;
    public final AppCompatEditText inputField;
    public final TextBinding2 headerView;
    public final CheckItemBinding secondButton;
    public final CheckItemBinding thirdButton;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public MainCardBaseBinding(Object bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton, AppCompatImageButton backButton, TextBinding2 headerView, CheckItemBinding firstButton, CheckItemBinding secondButton,
            CheckItemBinding thirdButton, MaterialCardView cardView, ConstraintLayout contentLayout, AppCompatImageButton closeButton, AppCompatImageButton moreButton,
            AppCompatImageView iconView, AppCompatEditText inputField, MaterialTextView titleText, MaterialTextView subtitleText) {
        // Four is the local field count ViewDataBinding allocates for observed objects, unlike the
        // zero that the other base bindings here pass.
        super(bindingComponent, root, 4);
        // The parameters arrive in a different order from the field declarations, so a subclass
        // must follow this constructor's order, not the fields' order.
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.backButton = backButton;
        this.headerView = headerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
