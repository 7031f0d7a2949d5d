/*
 * Holds the nine views of the audio comment dialog as final fields, filled once by
 * DialogAudioCommentBindingImpl from the ids it looks up. The field names differ from the layout
 * ids, so match them by constructor order.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_audio_comment: the comment input and its remaining-characters label, the
 * attachment (pick button, preview card with its thumbnail, remove button and video mark) and the
 * cancel and send buttons.
 */
public abstract class AudioCommentBinding extends ViewDataBinding {

    public final AppCompatEditText etComment;
    /**
     * Filled from tvRemaining.
     */
    public final MaterialTextView subtitleText;
    /**
     * Filled from btnAddMedia, the button that picks an attachment.
     */
    public final AppCompatImageButton backButton;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    /**
     * Filled from btnRemoveMedia.
     */
    public final AppCompatImageButton closeButton;
    /**
     * Filled from ivVideoMark, though it is typed as an image button.
     */
    public final AppCompatImageButton moreButton;
    public final MaterialButton cancelButton;
    public final MaterialButton sendButton;

    public AudioCommentBinding(Object bindingComponent, View root, AppCompatEditText etComment,
            MaterialTextView subtitleText, AppCompatImageButton backButton, MaterialCardView cardView,
            AppCompatImageView iconView, AppCompatImageButton closeButton, AppCompatImageButton moreButton,
            MaterialButton cancelButton, MaterialButton sendButton) {
        // Passes 0 as the count of observed local fields, so this binding watches nothing for
        // changes.
        super(bindingComponent, root, 0);
        this.etComment = etComment;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
    }
}
