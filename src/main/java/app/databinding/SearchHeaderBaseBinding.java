/*
 * Stores the views of a search header, which a subclass passes in. Besides buttons, a card, image
 * buttons, an image view, an input and two texts, it holds four nested bindings: a TextBinding2
 * toolbar and three CheckItemBinding panels. This class only keeps the references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

abstract public class SearchHeaderBaseBinding extends ViewDataBinding {

    // views
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageButton imageButton;
    public final TextBinding2 includedToolbar;
    public final CheckItemBinding moodPanel;
    public final CheckItemBinding searchPanel;
    public final CheckItemBinding tabPanel;
    public final MaterialCardView cardView;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageView iconView;
    public final AppCompatEditText searchInput;
    public final MaterialTextView bubbleText;
    public final MaterialTextView subtitleText;

    public SearchHeaderBaseBinding(
            Object component,
            View view,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            AppCompatImageButton imageButton,
            TextBinding2 includedToolbar,
            CheckItemBinding moodPanel,
            CheckItemBinding searchPanel,
            CheckItemBinding tabPanel,
            MaterialCardView cardView,
            AppCompatImageButton clearButton,
            AppCompatImageButton filterButton,
            AppCompatImageView iconView,
            AppCompatEditText searchInput,
            MaterialTextView bubbleText,
            MaterialTextView subtitleText) {
        // The 4 tells ViewDataBinding to reserve four observable local fields, unlike the 0 used
        // by the other base bindings here. A subclass may use only local field ids 0 to 3.
        super(component, view, 4);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageButton = imageButton;
        // includedToolbar is a nested binding, not a view, so its views are reached through that
        // binding's own fields.
        this.includedToolbar = includedToolbar;
        this.moodPanel = moodPanel;
        this.searchPanel = searchPanel;
        this.tabPanel = tabPanel;
        this.cardView = cardView;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.iconView = iconView;
        this.searchInput = searchInput;
        this.bubbleText = bubbleText;
        this.subtitleText = subtitleText;
    }

}
