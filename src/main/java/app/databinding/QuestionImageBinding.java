/*
 * Abstract base for a question layout that holds a ConstraintLayout share container and an image
 * view as final non-null fields, set by a subclass constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionImageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cvShare;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQuestionImage;

    public QuestionImageBinding(Object _bindingComponent, View _root
                                                   , androidx.constraintlayout.widget.ConstraintLayout cvShare
                                                   , androidx.appcompat.widget.AppCompatImageView ivQuestionImage
                                                   ) {
        // Zero observable-field slots, so neither view is watched for changes.
        super(_bindingComponent, _root, 0);
        this.cvShare = cvShare;
        this.ivQuestionImage = ivQuestionImage;
    }
}
