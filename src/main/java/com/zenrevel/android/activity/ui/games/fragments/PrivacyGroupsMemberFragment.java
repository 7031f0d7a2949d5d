/*
 * Shows one privacy group's name and members and lets the user name a new group. onViewCreated
 * adjusts the header (hint text, hidden switch) and the list, then calls loadGroupDetails, which
 * reads the group from the view model. An existing group reuses a cached member adapter or
 * requests the group's users. A new group without a name opens the name dialog, whose input passes
 * through UpperCaseTextWatcher.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDialogBinding;
import app.databinding.ImageListBinding;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;

import app.ui.clicks.ClickDispatcher2;

import app.adapters.GroupMemberAdapter;
import com.zenrevel.android.activity.models.GroupMember;

import listeners.ClickListenerWrapper;

import java.util.ArrayList;

import app.viewmodel.PlayGroupActivityViewModel;

import app.animation.ActionClickListener;
import app.animation.DispatchClickListener;

import app.ui.callbacks.ResponseObserver;

import app.base.BaseBindingViewModelFragment;

import preferences.PreferenceHelper;

import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;

import com.zenrevel.android.activity.ui.bottomsheet.DialogClickListener;

public class PrivacyGroupsMemberFragment extends BaseBindingViewModelFragment<PlayGroupActivityViewModel, ImageListBinding> {

    public static final int INITIAL_POSITION = 0;
    public PreferenceHelper adapterHelper;
    public final ArrayList<GroupMember> memberList = new ArrayList<>();
    public GroupMemberAdapter memberAdapter;

    public PrivacyGroupsMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_group_member;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers use the fragment as owner, so they persist across view recreation until
        // the fragment is destroyed.
        viewModel.selectedUser.observe(this, new ResponseObserver(this, 16));

        viewModel.action.observe(this, new ObserverDispatcher2(this, 24));
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view model's privacy group when this fragment is destroyed.
        viewModel.privacyGroup = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name hint is replaced with the privacy-group label, and the switch in this layout is
        // hidden.
        final AppCompatTextView nameHint = view.findViewById(R.id.tvGroupNameHint);
        nameHint.setText(getString(R.string.action_label_privacy_group_name));
        final SwitchCompat switchCompat = view.findViewById(R.id.switchCompat);
        switchCompat.setVisibility(View.GONE);

        binding.containerLayout.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 24)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is off so the member list scrolls with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        loadGroupDetails();
    }

    /**
     * Reads the group once and uses that same instance for the request, the label and the image
     * button.
     */
    public final void loadGroupDetails() {
        final PrivacyGroup group = viewModel.getPrivacyGroup();
        if (!group.isNew()) {
            // The numeric group id is sent as a string together with the name; when an adapter is
            // cached, the list is reattached without a new request.
            if (memberAdapter == null)
                viewModel.getAllGroupUsers(String.valueOf(group.getGroupId()), group.getGroupName()).observe(getViewLifecycleOwner(), new app.ui.callbacks.FragmentResponseObserver(this, 16));
            else {
                binding.recyclerView.setAdapter(memberAdapter);
            }
        } else if (TextUtils.isEmpty(group.getGroupName())) {
            showGroupNameDialog("");
        }

        // The label is set in every case, including a new group whose name may still be empty.
        binding.textView.setText(group.getGroupName());
        // The listener captures the group instance read above, not whatever the view model holds
        // later.
        binding.imageButton.setOnClickListener(new ClickListenerWrapper(new DispatchClickListener(this, group, 11)));
    }

    /**
     * Builds and shows a non-cancelable, full-screen name dialog; unlike the play-group version,
     * this one calls show() itself.
     */
    public final void showGroupNameDialog(final String currentName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final AbstractDialogBinding nameDialogBinding = (AbstractDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_privacy_group_name, null, false);

        builder.setView(nameDialogBinding.getRoot());
        builder.setCancelable(false);
        final Dialog nameDialog = builder.create();
        nameDialogBinding.messageText.setText(getString(R.string.action_label_set_group_name));

        // The watcher is attached before the current name is filled in, so the prefill also passes
        // through it.
        nameDialogBinding.inputEdit.addTextChangedListener(new UpperCaseTextWatcher(nameDialogBinding));

        if (!TextUtils.isEmpty(currentName))
            nameDialogBinding.inputEdit.setText(currentName);

        nameDialogBinding.cancelButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, nameDialog, 7)));
        nameDialogBinding.submitButton.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, nameDialogBinding, nameDialog, 1)));

        // The window exists only after create(), so full-screen sizing and the transparent
        // background are applied here, before show().
        nameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nameDialog.show();
    }

}
