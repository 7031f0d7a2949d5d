package com.zenrevel.android.activity.ui.dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.ActivityViewModel;
import app.base.BaseBindingBottomSheetFragment;
import app.callbacks.ClickHandler;
import app.clicks.ClickDispatcher;
import app.databinding.FragmentMoodsInfoBinding;
import app.dispatch3.DispatchRunnable;
import app.mood.ui.MoodsInfoSheetFragmentArgs;

import com.zenrevel.android.activity.R;

import listeners.ClickListenerWrapper;

/**
 * The sheet shown after a mood is picked (nav_mood_info_sheet): the mood's response message, a
 * field for the reason and, once a reason is given, the confirmation part with the link to the
 * mood history.
 */
public class MoodsInfoSheetFragment extends BaseBindingBottomSheetFragment<ActivityViewModel, FragmentMoodsInfoBinding> {

    /** The picked mood's response message (argument expressionMessage). */
    public String moodsInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mood_info_sheet;
    }

    @Override
    public final Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MoodsInfoSheetFragmentArgs args = MoodsInfoSheetFragmentArgs.fromBundle(requireArguments());
        moodsInfo = args.getExpressionMessage();
        String reason = args.getReason();
        binding.tvDialogTitle.setText(moodsInfo);

        // A reason given in the reason sheet has already been sent: only the confirmation shows.
        if (!TextUtils.isEmpty(reason.trim())) {
            binding.tvDialogPerspectiveText.setText(reason);
            binding.inputLayout.setVisibility(View.GONE);
            binding.confirmationLayout.setVisibility(View.VISIBLE);
        }

        binding.btnNext.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.ClickDispatcher(this, 10)));
        binding.btnMoodData.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 6)));
        binding.ivClose.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 6)));
        // Tapping the message card shows the whole message in the host's popup.
        view.findViewById(R.id.cvMood).setOnClickListener(clicked -> clicked.post(new DispatchRunnable(this, 6)));
    }
}
