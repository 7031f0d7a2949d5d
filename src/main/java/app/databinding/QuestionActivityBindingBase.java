/*
 * Holds fixed references to the views of one question activity card. A subclass passes every view
 * to the constructor once. Each final field then stays bound to that view, which suits a list row
 * that is bound again and again.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a question activity card: remove and tooltip cards, actions, menu, type icon, media and texts.
 */
public abstract class QuestionActivityBindingBase extends ViewDataBinding {

    public final MaterialCardView cardActivityRemove;

    public final MaterialCardView cardTooltip;

    public final MaterialCardView containerQuestion;

    /**
     * A MaterialButton like ibSecond, while ibMenu is an image button, so only these two can carry
     * text.
     */
    public final MaterialButton ibFirst;

    public final AppCompatImageButton ibMenu;

    public final MaterialButton ibSecond;

    public final AppCompatImageView ivActivityType;

    public final AppCompatImageView ivPlayVideo;

    public final AppCompatImageView ivQuestionImage;

    /**
     * The question text and the tooltip text are separate text views; setting one leaves the other
     * unchanged.
     */
    public final MaterialTextView tvQuestion;

    public final MaterialTextView tvTooltip;

    public QuestionActivityBindingBase(Object bindingComponent, View root, MaterialCardView cardActivityRemove, MaterialCardView cardTooltip, MaterialCardView containerQuestion, MaterialButton ibFirst, AppCompatImageButton ibMenu, MaterialButton ibSecond, AppCompatImageView ivActivityType, AppCompatImageView ivPlayVideo, AppCompatImageView ivQuestionImage, MaterialTextView tvQuestion, MaterialTextView tvTooltip) {
        // The zero means no observable fields are tracked, so the adapter or screen must set every
        // value on each bind.
        super(bindingComponent, root, 0);
        this.cardActivityRemove = cardActivityRemove;
        this.cardTooltip = cardTooltip;
        this.containerQuestion = containerQuestion;
        this.ibFirst = ibFirst;
        this.ibMenu = ibMenu;
        this.ibSecond = ibSecond;
        this.ivActivityType = ivActivityType;
        this.ivPlayVideo = ivPlayVideo;
        this.ivQuestionImage = ivQuestionImage;
        this.tvQuestion = tvQuestion;
        this.tvTooltip = tvTooltip;
    }
}
