/*
 * Holds the activity card's widgets and the answers list as final fields, copied from the
 * constructor's In-suffixed parameters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_d_to_one_question_details: the activity card with its image, type icon and text, and the answers list.
 */
public abstract class DToOneQuestionDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView activityImage;

    public final MaterialTextView activityText;

    /**
     * The type icon is a separate image view from activityImage, so each needs its own image set.
     */
    public final AppCompatImageView activityTypeIcon;

    public final ConstraintLayout cardLayout;

    /**
     * No adapter or layout manager is set on this list here.
     */
    public final RecyclerView recyclerView;

    public DToOneQuestionDetailsBinding(Object bindingComponent, View root, AppCompatImageView activityImageIn, MaterialTextView activityTextIn, AppCompatImageView activityTypeIconIn, ConstraintLayout cardLayoutIn, RecyclerView recyclerViewIn) {
        // Zero local fields: no observable fields are watched.
        super(bindingComponent, root, 0);
        activityImage = activityImageIn;
        activityText = activityTextIn;
        activityTypeIcon = activityTypeIconIn;
        cardLayout = cardLayoutIn;
        recyclerView = recyclerViewIn;
    }
}
