/*
 * Holds fixed references to the views of a question screen. A subclass passes them all once to the
 * constructor, and the final fields keep those views for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a question screen: ask button, image, relation icon, scroll root, comment list and question text.
 */
public abstract class QuestionBase extends ViewDataBinding {

    public final MaterialButton btnAskToFriends;

    public final AppCompatImageView ivImage;

    public final AppCompatImageView ivRelation;

    /**
     * A nested scroll view, so the whole screen scrolls as one.
     */
    public final NestedScrollView rootLayout;

    public final RecyclerView rvComments;

    public final MaterialTextView tvQuestion;

    public QuestionBase(Object bindingComponent, View root, MaterialButton btnAskToFriends, AppCompatImageView ivImage, AppCompatImageView ivRelation, NestedScrollView rootLayout, RecyclerView rvComments, MaterialTextView tvQuestion) {
        // With zero tracked fields, this binding never updates a view on its own; the screen sets
        // the question, image and comment list itself.
        super(bindingComponent, root, 0);
        this.btnAskToFriends = btnAskToFriends;
        this.ivImage = ivImage;
        this.ivRelation = ivRelation;
        this.rootLayout = rootLayout;
        this.rvComments = rvComments;
        this.tvQuestion = tvQuestion;
    }
}
