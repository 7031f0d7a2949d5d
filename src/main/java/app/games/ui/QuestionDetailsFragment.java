/*
 * A screen fragment that gives its generic base fragment the layout resource and the
 * SelectionViewModel class through the two overrides, then reads the title text view from the
 * TextBaseBinding in onViewCreated. PLACEHOLDER_INT is the static constant that
 * FragmentClickListener reads for action 0.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

import app.base.BaseBindingViewModelFragment;
import app.databinding.TextBaseBinding;
import app.viewmodel.SelectionViewModel;

@SuppressWarnings("rawtypes")
public class QuestionDetailsFragment extends BaseBindingViewModelFragment<SelectionViewModel, TextBaseBinding> {

    public static final int PLACEHOLDER_INT;

    static {
        PLACEHOLDER_INT = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_question_details;
    }

    @Override
    public final Class<SelectionViewModel> getViewModelClass() {
        return SelectionViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialTextView materialTextView = ((TextBaseBinding) binding).titleText;
        throw null;
    }
}
