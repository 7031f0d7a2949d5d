package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_question_games_section: its root only; the games adapter finds the row's views by id.
 */
public abstract class ItemQuestionGamesSectionBinding extends ViewDataBinding {

    public ItemQuestionGamesSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
