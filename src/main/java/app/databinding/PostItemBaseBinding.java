/*
 * Abstract binding that exposes fifteen views handed in by a subclass constructor: one card, three
 * AppCompat image views, three RoundedImageView instances and eight Material text views. Each
 * constructor argument is stored under the field of the same name, and 0 observable fields are
 * registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostItemBaseBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is read at run time rather than inlined as a constant.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Public and final: each field is set once in the constructor and read directly by callers.
     */
    public final MaterialCardView cardView;
    public final AppCompatImageView ivCommentAttachment;
    public final RoundedImageView ivIconVerified;
    public final AppCompatImageView ivPlayVideo;
    public final RoundedImageView ivReceiverProfile;
    public final RoundedImageView ivSenderProfile;
    public final AppCompatImageView ivUserMoreAction;
    public final MaterialTextView tvCategoryName;
    public final MaterialTextView tvComment;
    public final MaterialTextView tvCommentsCount;
    public final MaterialTextView tvDate;
    public final MaterialTextView tvMore;
    public final MaterialTextView tvReceiverName;
    public final MaterialTextView tvSenderName;
    public final MaterialTextView tvWriteComment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the alphabetical field order after cardView; with eight MaterialTextView
     * and three RoundedImageView parameters, swapping two of the same type still compiles but puts
     * a view under the wrong name, so subclasses must keep this exact order.
     */
    public PostItemBaseBinding(Object _bindingComponent, View _root,
                               MaterialCardView cardView,
                               AppCompatImageView ivCommentAttachment,
                               RoundedImageView ivIconVerified,
                               AppCompatImageView ivPlayVideo,
                               RoundedImageView ivReceiverProfile,
                               RoundedImageView ivSenderProfile,
                               AppCompatImageView ivUserMoreAction,
                               MaterialTextView tvCategoryName,
                               MaterialTextView tvComment,
                               MaterialTextView tvCommentsCount,
                               MaterialTextView tvDate,
                               MaterialTextView tvMore,
                               MaterialTextView tvReceiverName,
                               MaterialTextView tvSenderName,
                               MaterialTextView tvWriteComment

    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.ivCommentAttachment = ivCommentAttachment;
        this.ivIconVerified = ivIconVerified;
        this.ivPlayVideo = ivPlayVideo;
        this.ivReceiverProfile = ivReceiverProfile;
        this.ivSenderProfile = ivSenderProfile;
        this.ivUserMoreAction = ivUserMoreAction;
        this.tvCategoryName = tvCategoryName;
        this.tvComment = tvComment;
        this.tvCommentsCount = tvCommentsCount;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
        this.tvReceiverName = tvReceiverName;
        this.tvSenderName = tvSenderName;
        this.tvWriteComment = tvWriteComment;

    }

}
