/*
 * Keeps eleven view references, each set once by the constructor and final afterwards; being
 * abstract, the class can only be created through a subclass that supplies the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of an answer row: the answer button, comment and attachment icons, avatar, name and counts.
 */
public abstract class AnswerItemBaseBinding extends ViewDataBinding {

    public final MaterialButton btnAnswer;

    public final AppCompatImageView ivComment;

    public final AppCompatImageView ivCommentAttachment;

    /**
     * ivIconVerified is a RoundedImageView while rivProfile is a plain AppCompatImageView, so
     * rounding calls apply only to the former.
     */
    public final RoundedImageView ivIconVerified;

    public final AppCompatImageView ivPlayVideo;

    public final ConstraintLayout parent;

    public final AppCompatImageView rivProfile;

    public final LinearLayout itemLayout;

    public final MaterialTextView tvComment;

    public final MaterialTextView tvCommentsCount;

    public final MaterialTextView tvName;

    /**
     * Arguments are assigned in the order given, so the views must be passed in exactly this
     * sequence; several share a type, and a swap would still compile.
     */
    public AnswerItemBaseBinding(Object bindingComponent, View root, MaterialButton btnAnswer, AppCompatImageView ivComment, AppCompatImageView ivCommentAttachment, RoundedImageView ivIconVerified, AppCompatImageView ivPlayVideo, ConstraintLayout parent, AppCompatImageView rivProfile, LinearLayout itemLayout, MaterialTextView tvComment, MaterialTextView tvCommentsCount, MaterialTextView tvName) {
        // The 0 is ViewDataBinding's localFieldCount, so this binding observes no fields or
        // variables for changes.
        super(bindingComponent, root, 0);
        this.btnAnswer = btnAnswer;
        this.ivComment = ivComment;
        this.ivCommentAttachment = ivCommentAttachment;
        this.ivIconVerified = ivIconVerified;
        this.ivPlayVideo = ivPlayVideo;
        this.parent = parent;
        this.rivProfile = rivProfile;
        this.itemLayout = itemLayout;
        this.tvComment = tvComment;
        this.tvCommentsCount = tvCommentsCount;
        this.tvName = tvName;
    }
}
