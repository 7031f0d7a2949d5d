/*
 * Lets the user pick one privacy group from a list and shows a points badge for the chosen group.
 * onCreate reads a map of group id to points and a show-private-option flag from the navigation
 * arguments. onViewCreated wires the submit button and requests the groups from the view model,
 * sending the result to an observer dispatcher. setPrivacyGroups then builds the list adapter from
 * the full and selected groups, and it tints and fills the badge from the map when a selection
 * exists.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PrivacyGroupAdapter3;
import app.base.BaseViewModelDialogFragment;
import app.ui.callbacks.FragmentEventDispatcher;
import app.ui.clicks.DispatchingClickListener;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.PrivacyGroup;
import listeners.ClickListenerWrapper;
import app.databinding.PointsSectionBinding;
import app.games.ui.SelectPrivacyDialogFragmentArgs;
import app.viewmodel.PrivacyGroupsViewModel;

import java.util.HashMap;
import java.util.List;

public class SelectPrivacyDialogFragment extends BaseViewModelDialogFragment<PrivacyGroupsViewModel, PointsSectionBinding> {
    public static final int DEFAULT_VALUE = 0;


    public PrivacyGroupAdapter3 adapter;
    /**
     * Keys are group ids in decimal string form, for example "2". Values are the point texts
     * passed to showPoints.
     */
    public HashMap<String, String> pointsByGroup;
    public boolean pointsEnabled;


    public final void setPrivacyGroups(List<PrivacyGroup> groupList, List<PrivacyGroup> selectedGroups) {

        // Only the first selected group drives the badge. With no map, an empty map or no
        // selection, the badge is left as it was.
        if (pointsByGroup != null && !pointsByGroup.isEmpty() && !selectedGroups.isEmpty()) {
            String pointsValue = pointsByGroup.get(String.valueOf(selectedGroups.get(0).getGroupId()));

            int color;
            // Group id 1 gets a blue tint, 2 pink and 4 green. Any other id, for example 3, gets a
            // transparent tint.
            switch (selectedGroups.get(0).getGroupId()) {
                case 1: {
                    color = R.color.color_blue;
                    break;
                }
                case 2: {
                    color = R.color.color_pink;
                    break;
                }
                case 4: {
                    color = R.color.color_green;
                    break;
                }
                default: {
                    color = R.color.color_transparent;
                    break;
                }
            }
            showPoints(pointsValue, color);
        }

        // A new layout manager and adapter are made on every call, so a second call replaces the
        // list rather than adding to it.
        binding.pointsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new PrivacyGroupAdapter3(groupList,selectedGroups, (listeners.Callback) new FragmentEventDispatcher(this, 10));
        binding.pointsList.setAdapter(adapter);
    }

    @SuppressLint("RestrictedApi")
    public final void showPoints(String points, int color) {
        // A null or empty value, or exactly "0", hides the badge. A value such as "00" still
        // shows.
        if (!TextUtils.isEmpty(points) && !points.equalsIgnoreCase("0")) {
            SpannableStringBuilder pointsText = new SpannableStringBuilder()
                    .append(points).append("\n")
                    .append("Points");
            // For points "25" the text is "25\nPoints", 9 characters long. Characters 0 to 2 are
            // drawn at 1.2 times the size, and characters 2 to 9 (the newline and the label) at
            // 0.7 times.
            pointsText.setSpan(new RelativeSizeSpan((float) 1.2), 0, points.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pointsText.setSpan(new RelativeSizeSpan((float) 0.7), points.length(), pointsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.include.tvText.setText(pointsText);
            binding.include.tvText.setVisibility(View.VISIBLE);
            // color is a color resource id. It is resolved against the activity and applied as the
            // badge's background tint.
            binding.include.tvText.setSupportBackgroundTintList(ContextCompat.getColorStateList(requireActivity(), color));
        } else {
            binding.include.tvText.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_privacy;
    }

    @Override public final Class<PrivacyGroupsViewModel> getViewModelClass() {
        return PrivacyGroupsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        pointsByGroup = SelectPrivacyDialogFragmentArgs.fromBundle(getArguments()).getGroupPointsMap();
        pointsEnabled = SelectPrivacyDialogFragmentArgs.fromBundle(getArguments()).getShowPrivateOption();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        binding.btnSubmit.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 28)));

        // The observer runs only while the view's lifecycle is active, so results that arrive
        // after the view is destroyed are not delivered.
        viewModel.loadGroups("18").observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 20));
    }
}
