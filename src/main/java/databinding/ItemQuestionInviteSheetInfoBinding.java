package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_question_invite_sheet_info: its root only, as no screen reads its views.
 */
public abstract class ItemQuestionInviteSheetInfoBinding extends ViewDataBinding {

    public ItemQuestionInviteSheetInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
