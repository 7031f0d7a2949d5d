/*
 * Holds the close button and the category list of the appreciate dialog as final fields, set once
 * by DialogAppreciateBindingImpl.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_appreciate: the close button and the list of categories.
 */
public abstract class DialogAppreciateBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final RecyclerView categoryList;

    public DialogAppreciateBinding(Object bindingComponent, View root, AppCompatImageButton closeButton, RecyclerView categoryList) {
        // Zero observable local fields: nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.categoryList = categoryList;
    }
}
