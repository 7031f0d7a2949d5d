/*
 * Bottom sheet listing the actions from its navigation arguments under a title and an optional
 * subtitle. A tapped action goes to BottomSheetViewModel's action LiveData and the sheet closes.
 * It matches the search sheet except that it posts to getActionLiveData and sets the layout
 * manager on every resume.
 */
package com.zenrevel.android.activity.ui.bottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;

import java.util.ArrayList;
import java.util.Objects;

import app.actionsheet.ActionAdapter;
import app.actionsheet.UserActionBottomSheetDialogFragmentArgs;
import app.base.BaseViewModelBottomSheetFragment;
import app.viewmodel.BottomSheetViewModel;

import listeners.Callback;

public class UserActionBottomSheetDialogFragment extends BaseViewModelBottomSheetFragment<BottomSheetViewModel> implements Callback<Action> {

    @Override
    public final Class<BottomSheetViewModel> getViewModelClass() {
        return BottomSheetViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume needs both the dialog and its window; requireNonNull throws if either is
        // missing.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        UserActionBottomSheetDialogFragmentArgs args = null;
        if (getArguments() != null) {
            args = UserActionBottomSheetDialogFragmentArgs.fromBundle(requireArguments());
        }

        // Views are looked up in the inflated layout on every resume; requireView throws when the
        // fragment has no view.
        final AppCompatTextView textView = requireView().findViewById(R.id.tvTitle);
        final AppCompatTextView textView2 = requireView().findViewById(R.id.tvSubTitle);
        final RecyclerView recyclerView = requireView().findViewById(R.id.rvActions);

        // Setup recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A new layout manager is set on every resume, but the count check keeps the divider from
        // being added more than once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        }

        if (args != null) {
            // The supplied list is shown as it is, with no dismiss entry added.
            final ArrayList<Action> arrActions = args.getActions().getParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS");
            recyclerView.setAdapter(new ActionAdapter(arrActions, this));
        }

        if (args != null) {
            textView.setText(args.getTitle());
            final String subTitle = args.getSubTitle();
            // getSubTitle must return non-null or equalsIgnoreCase throws; an empty subtitle hides
            // the second text view, any other shows it.
            if (!subTitle.equalsIgnoreCase("")) {
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(subTitle);
            } else {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResult(final Action action) {
        onItemClick(action);
    }

    @Override
    public final void onItemClick(final Action action) {
        // A DISMISS action is not posted; every tap closes the sheet, while postValue delivers any
        // posted action on the main thread later.
        if (action.actionType != ActionType.DISMISS) {
            ((BottomSheetViewModel) viewModel).getActionLiveData().postValue(action);
        }
        navController.popBackStack();
    }
}
