/*
 * Holds the list of earlier games as a final field, set once by
 * FragmentAudioGamesPreviousListBindingImpl.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_audio_games_previous_list: the list of the earlier games' vocals.
 */
public abstract class FragmentAudioGamesPreviousListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvAudioGames;

    public FragmentAudioGamesPreviousListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView rvAudioGames) {
        // Passes 0 local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0);
        this.rvAudioGames = rvAudioGames;
    }
}
