package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_changed_mood: its root only, as no screen reads its views.
 */
public abstract class FragmentChangedMoodBinding extends ViewDataBinding {

    public FragmentChangedMoodBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
