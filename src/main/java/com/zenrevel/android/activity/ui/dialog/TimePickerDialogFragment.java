/*
 * Time picker dialog whose onViewCreated fills three lists with fixed strings: hours 1 to 12 in
 * listSecond, AM and PM in listFirst, and minutes 00 and 30 in listThird. Cancel dismisses, and
 * next is handed to ClickDispatcher2 with this dialog and kind 9.
 */
package com.zenrevel.android.activity.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import app.base.BaseViewModelBindingDialogFragment;
import app.databinding.TimePickerBindingBase;
import time.TimePickerViewModel;

import com.zenrevel.android.activity.R;

import app.ui.clicks.ClickDispatcher2;
import listeners.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialogFragment extends BaseViewModelBindingDialogFragment<TimePickerViewModel, TimePickerBindingBase> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final Class<TimePickerViewModel> getViewModelClass() {
        return TimePickerViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_time_picker;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Twelve-hour values as text, so position 0 holds "1" and position 11 holds "12".
        String[] timeHour = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(requireActivity(), R.layout.simple_spinner_item, timeHour);
        binding.listSecond.setAdapter(adapter);

        String[] timeFour = {"AM", "PM"};

        ArrayAdapter<String> adapterFour =
                new ArrayAdapter<>(requireActivity(), R.layout.simple_spinner_item, timeFour);
        binding.listFirst.setAdapter(adapterFour);

        // Only whole and half hours can be picked.
        List<String> timeMin = new ArrayList<>();
        timeMin.add("00");
        timeMin.add("30");

        ArrayAdapter<String> adapterMin =
                new ArrayAdapter<>(requireActivity(), R.layout.simple_spinner_item, timeMin);
        binding.listThird.setAdapter(adapterMin);

        binding.cancelButton.setOnClickListener(new ClickListenerWrapper(v -> dismiss()));

        // The selection is not read here; next passes this dialog and kind 9 to ClickDispatcher2.
        binding.nextButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 9)));
    }
}
