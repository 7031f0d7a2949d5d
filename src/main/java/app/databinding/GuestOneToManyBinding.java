/*
 * Holds the guest question details widgets as final fields, each taken once from the constructor
 * in the order they are declared.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the guest question details: ask button, floating action button, question image, play icon, game type icon, list and question text.
 */
public abstract class GuestOneToManyBinding extends ViewDataBinding {

    public final MaterialButton askFriends;

    /**
     * An extended floating action button, which can show text beside its icon and can be shrunk or
     * extended.
     */
    public final ExtendedFloatingActionButton actionButton;

    public final AppCompatImageView ivQuestionImage;

    /**
     * A separate view from the question image, so showing or hiding it does not affect
     * ivQuestionImage.
     */
    public final AppCompatImageView ivPlayButton;

    public final AppCompatImageView ivGameType;

    public final RecyclerView gamesList;

    public final MaterialTextView textQuestion;

    /**
     * A second text view after textQuestion; the two share a type, so their constructor order
     * decides which is which.
     */
    public final MaterialTextView myQuestions;

    public GuestOneToManyBinding(Object bindingComponent, View root, MaterialButton askFriends, ExtendedFloatingActionButton actionButton, AppCompatImageView ivQuestionImage, AppCompatImageView ivPlayButton, AppCompatImageView ivGameType, RecyclerView gamesList, MaterialTextView textQuestion, MaterialTextView myQuestions) {
        // Zero local fields: no observable fields are watched.
        super(bindingComponent, root, 0);
        this.askFriends = askFriends;
        this.actionButton = actionButton;
        this.ivQuestionImage = ivQuestionImage;
        this.ivPlayButton = ivPlayButton;
        this.ivGameType = ivGameType;
        this.gamesList = gamesList;
        this.textQuestion = textQuestion;
        this.myQuestions = myQuestions;
    }
}
