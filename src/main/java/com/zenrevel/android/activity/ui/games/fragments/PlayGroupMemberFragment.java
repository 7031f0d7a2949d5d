/*
 * Shows the members and settings of one play group. It reads the group from the view model and
 * loads the group's users from the server only when no member adapter exists yet. onCreate
 * subscribes to view model streams for the fragment's whole life. onViewCreated wires the clicks
 * and the list, then calls setupGroupView, which reuses a cached adapter and response, requests
 * the users, or asks for a name for a new unnamed group. The role radios feed updateGroupName, and
 * applyUserPermissions maps the user's admin code and the group's all-can-ask code onto those
 * three radios.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroupDialogBaseBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SettingsScreenBinding;

import app.adapters.CategoryPickerAdapter;
import app.adapters.LanguagePickerAdapter;
import app.adapters.PlayGroupUsersAdapter;

import app.animation.SwitchClickListener2;

import app.auth.ActivityViewModel;

import app.base.BaseBindingViewModelFragment;

import app.activity.observer.DialogClickHandler;

import app.callbacks.ClickHandler;

import app.dispatch3.TaskDispatcher;

import games.LanguageSelectionClickListener;
import app.games.ui.PlayGroupMemberCallback;
import app.games.ui.PlayGroupMemberClickListener;
import app.games.ui.PlayGroupMemberObserver;
import app.games.ui.PlayGroupRoleRadioListener;

import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.PlayGroupActivityViewModel;

import app.ui.callbacks.ApiResponseObserver4;
import app.ui.callbacks.LiveDataObserver;

import app.ui.clicks.MenuAndPageClickListener;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.AppLanguageList;
import com.zenrevel.android.activity.models.GetPlayGroupCategories;
import com.zenrevel.android.activity.models.GetPlayGroupUsersResponse;
import com.zenrevel.android.activity.models.PlayGroupCategoryList;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;

import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;

import preferences.PreferenceHelper;

import listeners.ClickListenerWrapper;

import java.util.ArrayList;

public class PlayGroupMemberFragment extends BaseBindingViewModelFragment<PlayGroupActivityViewModel, SettingsScreenBinding> {

    public static final int INITIAL_POSITION = 0;
    public PreferenceHelper preferenceHelper;
    /**
     * Final, so the reference to this list never changes for the fragment's life.
     */
    public final ArrayList<PlayGroupUserInfoList> memberList = new ArrayList<>();
    public PlayGroupUsersAdapter memberAdapter;
    public CategoryPickerAdapter filterAdapter;
    public LanguagePickerAdapter footerAdapter;
    public ArrayList<PlayGroupCategoryList> categoryList;
    public ArrayList<AppLanguageList> languageList;
    /**
     * Cached users response; setupGroupView passes it to applyUserPermissions whenever
     * memberAdapter already exists, and that method reads getAllCanAsk from it, so it has to be
     * non-null whenever the adapter is.
     */
    public GetPlayGroupUsersResponse usersResponse;
    public GetPlayGroupCategories categoriesResponse;
    public ActivityViewModel categoryViewModel;
    public RecyclerListBinding pendingAdapter;
    public RecyclerListBinding secondaryAdapter;
    public AlertDialog groupDialog;
    public AlertDialog nameDialog;

    public String searchText = "";

    public PlayGroupMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models come from the activity's ViewModelProvider, so their instances are
        // shared with other fragments of the same activity; the bottom-sheet one is kept only in a
        // local for its action stream.
        BottomSheetViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        categoryViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel.class);

        // These observers use the fragment itself as lifecycle owner, so they stay attached across
        // view recreation and are removed only when the fragment is destroyed; they are registered
        // once here rather than once per view.
        this.viewModel.selectedUser.observe(this, new LiveDataObserver(this, 11));

        this.viewModel.userList.observe(this, new PlayGroupMemberObserver(this, 0));

        // The bottom-sheet view model's action stream and this fragment's own action stream are
        // both fed into the same kind of callback, bound to this fragment.
        viewModel.actionLiveData.observe(this, new PlayGroupMemberCallback(this, 0));

        this.viewModel.action.observe(this, new PlayGroupMemberCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the play group held by the view model once this fragment is destroyed.
        this.viewModel.playGroup = null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // New empty lists are made each time a view is created, so nothing carries over from an
        // earlier view.
        categoryList = new ArrayList<>();
        languageList = new ArrayList<>();

        // One wrapped listener instance is shared by the title, back button, container and summary
        // text.
        final ClickListenerWrapper clickListener = new ClickListenerWrapper(new PlayGroupMemberClickListener(this, 0));

        binding.tvTitle.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.container.setOnClickListener(clickListener);
        binding.summaryText.setOnClickListener(clickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.listView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is turned off so the list moves with the enclosing scroll view instead
        // of scrolling on its own.
        binding.listView.setNestedScrollingEnabled(false);

        binding.addButton.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 23)));

        // Runs after the list is configured, because it may attach the cached adapter to it
        // straight away.
        setupGroupView();

        binding.scrollView.setOnScrollChangeListener(new TaskDispatcher(this, 15));

        binding.radioGroup.setOnCheckedChangeListener(new PlayGroupRoleRadioListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_play_group_member;
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    /**
     * Builds a non-cancelable, full-screen name dialog, prefills groupName when it is not empty,
     * and wires the cancel, category, language and OK buttons. The dialog is not shown in this
     * method; it is passed with its binding to the observer of the categories request.
     */
    public final void showGroupNameDialog(final String groupName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext());
        final GroupDialogBaseBinding nameDialogBinding = (GroupDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_group_name, null, false);

        builder.setView(nameDialogBinding.getRoot());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        nameDialogBinding.titleText.setText(R.string.label_set_play_group_name);

        // A null or empty name leaves the input at its layout default; setupGroupView passes ""
        // for a brand-new group.
        if (!TextUtils.isEmpty(groupName)) nameDialogBinding.groupNameInput.setText(groupName);

        nameDialogBinding.cancelButton.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener2(this, dialog, 9)));
        nameDialogBinding.selectCategoryButton.setOnClickListener(new ClickListenerWrapper(new LanguageSelectionClickListener(this, nameDialogBinding, 0)));
        nameDialogBinding.selectLanguageButton.setOnClickListener(new ClickListenerWrapper(new MenuAndPageClickListener(this, nameDialogBinding, 11)));
        nameDialogBinding.okButton.setOnClickListener(new ClickListenerWrapper(new DialogClickHandler(this, nameDialogBinding, dialog, 3)));

        // The window exists only after create(), so sizing is applied here; the transparent
        // background leaves only the inflated layout visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Observed on the view lifecycle, so this observer is dropped when the view is destroyed.
        viewModel.getPlayGroupCategories().observe(getViewLifecycleOwner(), new ApiResponseObserver4(this, nameDialogBinding, dialog, 2));
    }

    /**
     * Admin code "C" enables the three role radios, while "Y" and any other code disable them. The
     * all-can-ask code then checks one radio: "N" the male radio, "Y" the femalePublic radio, "C"
     * the pvt radio. Other codes leave the check as it was. A new group always ends with
     * femalePublic checked, so all-can-ask "N" on a new group still ends there.
     */
    public final void applyUserPermissions(GetPlayGroupUsersResponse groupsResponse) {
        if (viewModel.getPlayGroup().getIsUserAdmin().equalsIgnoreCase("Y")) {
            binding.maleRadio.setEnabled(false);
            binding.pvtRadio.setEnabled(false);
            binding.femalePublicRadio.setEnabled(false);
        } else if (viewModel.getPlayGroup().getIsUserAdmin().equalsIgnoreCase("C")) {
            binding.maleRadio.setEnabled(true);
            binding.pvtRadio.setEnabled(true);
            binding.femalePublicRadio.setEnabled(true);
        } else {
            binding.maleRadio.setEnabled(false);
            binding.pvtRadio.setEnabled(false);
            binding.femalePublicRadio.setEnabled(false);
        }

        // TextUtils.isEmpty treats null as empty, so a null code skips the radio check entirely.
        if (!TextUtils.isEmpty(groupsResponse.getAllCanAsk())) {

            if (groupsResponse.getAllCanAsk().equalsIgnoreCase("N")) {
                binding.maleRadio.setChecked(true);
            } else if (groupsResponse.getAllCanAsk().equalsIgnoreCase("Y")) {
                binding.femalePublicRadio.setChecked(true);
            } else if (groupsResponse.getAllCanAsk().equalsIgnoreCase("C")) {
                binding.pvtRadio.setChecked(true);
            }
        }

        // This runs last so it overrides the choice above, and it refreshes the name and hint; a
        // category named "Family" gives the hint "Family O-Club".
        if (viewModel.getPlayGroup().isNew()) {
            binding.femalePublicRadio.setChecked(true);
            binding.lock.setText(viewModel.getPlayGroup().getPlayGroupName());
            if (viewModel.getPlayGroup().getPlayGroupCategoryName() != null)
                binding.hint.setText(String.format("%s O-Club", viewModel.getPlayGroup().getPlayGroupCategoryName()));
        }
    }


    /**
     * indexOf matches by equals and takes the first hit; nothing happens while the adapter is
     * null.
     */
    public final void notifyMemberChanged(PlayGroupUserInfoList member) {
        if (memberAdapter != null) memberAdapter.notifyItemChanged(memberAdapter.items.indexOf(member));
    }

    public final void updateMember(PlayGroupUserInfoList member) {
        notifyMemberChanged(member);
    }

    /**
     * For an existing group with no adapter, it requests the users by group id. For an existing
     * group with a cached adapter, it reapplies permissions from usersResponse and reattaches the
     * adapter without a new request. For a new group with an empty name, it opens the name dialog
     * with an empty prefill.
     */
    public final void setupGroupView() {
        binding.addButton.setVisibility(View.VISIBLE);
        if (!viewModel.getPlayGroup().isNew()) {
            if (memberAdapter == null)
                viewModel.getPlayGroupUsers(viewModel.getPlayGroup().getPlayGroupId()).observe(getViewLifecycleOwner(), new PlayGroupMemberCallback(this, 1));
            else {
                applyUserPermissions(usersResponse);
                binding.listView.setAdapter(memberAdapter);
            }
        } else if (TextUtils.isEmpty(viewModel.getPlayGroup().getPlayGroupName()))
            showGroupNameDialog("");

        // The name and category hint are set in every case, before any users arrive.
        binding.lock.setText(viewModel.getPlayGroup().getPlayGroupName());

        if (viewModel.getPlayGroup().getPlayGroupCategoryName() != null)
            binding.hint.setText(String.format("%s O-Club", viewModel.getPlayGroup().getPlayGroupCategoryName()));

        final View v = requireView().findViewById(R.id.ivEditGroupName);

        // Only an existing group whose admin code is neither "C" nor "Y" hides the container and
        // the edit icon; new groups and those two codes get the edit listener instead.
        if (!viewModel.getPlayGroup().isNew() && !viewModel.getPlayGroup().getIsUserAdmin().equalsIgnoreCase("C") && !viewModel.getPlayGroup().getIsUserAdmin().equalsIgnoreCase("Y")) {
            binding.container.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        } else {
            v.setOnClickListener(new ClickListenerWrapper(new PlayGroupMemberClickListener(this, 1)));
        }

        // A negative dy (scrolling up) extends the add button and a positive dy shrinks it; a dy
        // of zero, as in a purely horizontal scroll, changes nothing.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0) {
                    //up;
                    binding.addButton.extend();
                } else if (dy > 0) {
                    //down
                    binding.addButton.shrink();
                }
            }
        });
    }

    /** The role radios send the chosen role code ("N", "C" or "Y") under this name. */
    public final void updateGroupName(String s) {
        updateGroupStatus(s);
    }

    public final void updateGroupStatus(String s) {
        // Only groups that already exist on the server are updated
        if (!viewModel.getPlayGroup().isNew()) {
            // The role code is sent as the all-can-see flag for this group id, and the result is
            // observed on the view lifecycle.
            viewModel.updateAllCanSeeFlag(viewModel.getPlayGroup().getPlayGroupId(), s).observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 19));
        }
    }
}
