package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_appreciate: its root only, as no screen reads its views.
 */
public abstract class DialogAppreciateBinding extends ViewDataBinding {

    public DialogAppreciateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
