/*
 * Holds fixed references to the views of the one-to-many question details screen, so callers reach
 * each view without a lookup. A subclass passes every view to the constructor once, and each final
 * field keeps that same view for the life of the binding.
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
 * Views of the question details: ask button, floating action button, question image, play icon, activity icon, answers list and question text.
 */
public abstract class OneToManyQuestionDetailsBinding extends ViewDataBinding {

    /**
     * Typed as a MaterialButton, so it takes text, an icon and a click listener directly.
     */
    public final MaterialButton tvPlay;

    public final ExtendedFloatingActionButton fab;

    public final AppCompatImageView imgQuestion;

    public final AppCompatImageView imgPlay;

    public final AppCompatImageView activityIcon;

    public final RecyclerView recyclerView;

    public final MaterialTextView title;

    public final MaterialTextView tvAllQuestions;

    public OneToManyQuestionDetailsBinding(Object bindingComponent, View root, MaterialButton tvPlay, ExtendedFloatingActionButton fab, AppCompatImageView imgQuestion, AppCompatImageView imgPlay, AppCompatImageView activityIcon, RecyclerView recyclerView, MaterialTextView title, MaterialTextView tvAllQuestions) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields, so no data
        // change triggers a rebind; callers update these views themselves.
        super(bindingComponent, root, 0);
        this.tvPlay = tvPlay;
        this.fab = fab;
        this.imgQuestion = imgQuestion;
        this.imgPlay = imgPlay;
        this.activityIcon = activityIcon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvAllQuestions = tvAllQuestions;
    }
}
