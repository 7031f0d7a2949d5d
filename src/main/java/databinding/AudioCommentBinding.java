package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_audio_comment that the audio comment screen uses: the attachment thumbnail.
 */
public abstract class AudioCommentBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public AudioCommentBinding(Object bindingComponent, View root, AppCompatImageView iconViewIn) {
        super(bindingComponent, root, 0);
        iconView = iconViewIn;
    }
}
