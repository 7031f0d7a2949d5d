/*
 * Holds final references to the compose dialog's widgets and to the bindings of the layouts it
 * includes, each supplied once through the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the compose dialog: its included compose, title, search-action, chip and search layouts, title, search label and add button.
 */
public abstract class AppreciateMessageComposeBinding extends ViewDataBinding {

    public final MaterialButton btnAddMoreFriends;

    /**
     * A binding of an included layout rather than a single view, so the views inside it are
     * reached through this object.
     */
    public final ChipGroupBaseBinding tagsLayout;

    public final ComposerBinding searchBarCompose;

    public final InputBarBinding searchBarMessage;

    public final ListSearchBaseBinding searchLayout;

    public final TitleTextBinding labelSearch;

    public final MaterialTextView tvDialogTitle;

    public final MaterialTextView tvSearchLabel;

    public AppreciateMessageComposeBinding(Object bindingComponent, View root, MaterialButton btnAddMoreFriends, ChipGroupBaseBinding tagsLayout, ComposerBinding searchBarCompose, InputBarBinding searchBarMessage, ListSearchBaseBinding searchLayout, TitleTextBinding labelSearch, MaterialTextView tvDialogTitle, MaterialTextView tvSearchLabel) {
        // Passing 0 as the local field count tells ViewDataBinding there are no observable fields
        // to track, so nothing here triggers a rebind; every argument is stored as given, with no
        // null check.
        super(bindingComponent, root, 0);
        this.btnAddMoreFriends = btnAddMoreFriends;
        this.tagsLayout = tagsLayout;
        this.searchBarCompose = searchBarCompose;
        this.searchBarMessage = searchBarMessage;
        this.searchLayout = searchLayout;
        this.labelSearch = labelSearch;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSearchLabel = tvSearchLabel;
    }
}
