package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_media_share: its root only, as no screen reads its views.
 */
public abstract class DialogMediaShareBinding extends ViewDataBinding {

    public DialogMediaShareBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
