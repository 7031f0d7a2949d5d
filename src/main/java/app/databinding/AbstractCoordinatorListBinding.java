/*
 * Holds typed references to four views of a coordinator-based list screen, so subclasses resolve
 * the views once in their constructor and callers reach them as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCoordinatorListBinding extends ViewDataBinding {

    public final CoordinatorLayout rootCoordinator;

    public final RecyclerView listView;

    public final TextInputLayout inputLayout;

    public final MaterialTextView messageText;

    public AbstractCoordinatorListBinding(Object bindingComponent, View root, CoordinatorLayout rootCoordinatorIn, RecyclerView listViewIn, TextInputLayout inputLayoutIn, MaterialTextView messageTextIn) {
        // Zero is the number of observable local fields, so the base class registers no observers
        // for this binding.
        super(bindingComponent, root, 0);

        rootCoordinator = rootCoordinatorIn;
        listView = listViewIn;
        inputLayout = inputLayoutIn;
        messageText = messageTextIn;
    }

}
