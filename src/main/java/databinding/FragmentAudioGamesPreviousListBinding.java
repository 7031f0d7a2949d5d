package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_audio_games_previous_list: its root only, as no screen reads its views.
 */
public abstract class FragmentAudioGamesPreviousListBinding extends ViewDataBinding {

    public FragmentAudioGamesPreviousListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
