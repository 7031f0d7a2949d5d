/*
 * Holds fixed references to the views of the task and message details screen. A subclass hands
 * every view to the constructor once. The screen code then shows the card, the activity media and
 * the message list through these final fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the task and message details: action buttons, card, activity image and icons, scroll root, message list and text.
 */
public abstract class QuestionDetailBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final MaterialButton showCardButton;

    /**
     * A ConstraintLayout holding the card, so showing or hiding it is a visibility change on this
     * one view.
     */
    public final ConstraintLayout cardLayout;

    public final AppCompatImageView activityImage;

    public final AppCompatImageView videoIcon;

    public final AppCompatImageView activityTypeIcon;

    /**
     * The scrolling container is a nested scroll view.
     */
    public final NestedScrollView container;

    public final RecyclerView messagesRecyclerView;

    public final MaterialTextView activityText;

    /**
     * A second ConstraintLayout, separate from cardLayout, so each can be shown or hidden on its
     * own.
     */
    public final ConstraintLayout commitLayout;

    public QuestionDetailBindingBase(Object bindingComponent, View root, MaterialButton actionButton, MaterialButton showCardButton, ConstraintLayout cardLayout, AppCompatImageView activityImage, AppCompatImageView videoIcon, AppCompatImageView activityTypeIcon, NestedScrollView container, RecyclerView messagesRecyclerView, MaterialTextView activityText, ConstraintLayout commitLayout) {
        // The zero means no observable fields are tracked; every change to these views is made by
        // the screen itself.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.showCardButton = showCardButton;
        this.cardLayout = cardLayout;
        this.activityImage = activityImage;
        this.videoIcon = videoIcon;
        this.activityTypeIcon = activityTypeIcon;
        this.container = container;
        this.messagesRecyclerView = messagesRecyclerView;
        this.activityText = activityText;
        this.commitLayout = commitLayout;
    }
}
