package com.zenrevel.android.activity.ui.contactus;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseBindingViewModelFragment;
import app.databinding.SpinnerDialogBinding2;
import app.intro.IntroViewModel;
import app.ui.clicks.ClickDispatcher;

import com.zenrevel.android.activity.R;

import listeners.ClickListenerWrapper;

/**
 * The contact-us and report-a-problem form (nav_contact_us, nav_report_problem): one text input
 * and a submit button. The text is sent under the category named by the actionToPerform argument.
 */
public class ContactUsFragment extends BaseBindingViewModelFragment<IntroViewModel, SpinnerDialogBinding2> {

    /**
     * "ContactUs" or "ReportProblem", from the actionToPerform argument; sent as the message's
     * category.
     */
    public String categoryId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public final Class<IntroViewModel> getViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String actionToPerform = getArguments() != null ? getArguments().getString("actionToPerform") : null;
        categoryId = actionToPerform != null ? actionToPerform : "ContactUs";
        binding.okButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 8)));
    }

    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
