package com.zenrevel.android.activity.ui.games.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.PlayGroupAdapter;
import app.adapters.UserListAdapter;
import app.base.BaseBindingBottomSheetFragment;
import app.conversation.nav.ConversationViewModel;
import app.databinding.RadioOptionsBinding;
import app.games.ui.AskFriendsBottomSheetFragmentArgs;
import app.games.ui.SelectAllCheckListener;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.callbacks.LiveDataObserver;
import app.ui.clicks.ClickListener;
import app.viewmodel.GameResponseViewModel;
import app.viewmodel.PlayGroupActivityViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UserList;

import listeners.ClickListenerWrapper;
import navigation.NavGraphDirections;

/**
 * Sends a question (nav_ask_questions_sheet) to chosen O-Clubs or friends, or shares its link
 * outside the app. The groups tab lists the user's play groups, the friends tab the user's
 * friends; select-all picks every row of the shown tab.
 */
public class AskFriendsBottomSheetFragment extends BaseBindingBottomSheetFragment<GameResponseViewModel, RadioOptionsBinding> {

    public static final int DEFAULT_REQUEST = 1212;

    /** Told about the sent question when it was not sent within the play group it came from. */
    public interface UpdateListener {
        void onActivityUpdated(GameActivityUpdateResponse response);
    }

    public LoginDayActivityInfoList question;

    public boolean isNewQuestion;

    public String playGroupId;

    /** True when the sheet was opened from a real play group rather than a dashboard list. */
    public boolean isFromPlayGroup;

    public final ArrayList<UserList> friendList = new ArrayList<>();

    public final ArrayList<PlayGroup> groupList = new ArrayList<>();

    public UserListAdapter friendsAdapter;

    public PlayGroupAdapter groupsAdapter;

    public PlayGroupActivityViewModel playGroupViewModel;

    public ConversationViewModel conversationViewModel;

    /** By default the dashboard lists get the question with its new tag and status. */
    public UpdateListener updateListener = response -> playGroupViewModel.dayActivityInfo.setValue(question);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_friend_picker;
    }

    @Override
    public final Class<GameResponseViewModel> getViewModelClass() {
        return GameResponseViewModel.class;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        playGroupViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel.class);
        conversationViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ConversationViewModel.class);
        AskFriendsBottomSheetFragmentArgs args = AskFriendsBottomSheetFragmentArgs.fromBundle(requireArguments());
        question = args.getQuestion();
        isNewQuestion = args.getIsActivityForNewQuestion();
        playGroupId = args.getPlayGroupId();
        isFromPlayGroup = !TextUtils.isEmpty(playGroupId) && !"AAA".equalsIgnoreCase(playGroupId)
                && !"BBB".equalsIgnoreCase(playGroupId) && !"YYY".equalsIgnoreCase(playGroupId)
                && !"ZZZ".equalsIgnoreCase(playGroupId);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.checkBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        binding.cancelButton.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 18)));
        binding.okButton.setOnClickListener(clicked -> dismiss());
        binding.ivBack.setOnClickListener(clicked -> dismiss());
        if (binding.inputLayout.getEditText() != null) {
            binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.optionGroup.getCheckedRadioButtonId() == R.id.btnGroups && groupsAdapter != null) {
                        groupsAdapter.getFilter().filter(s);
                    }
                }
            });
        }
        // The first tab is checked before the listener is set: RadioGroup.check calls a listener more than once,
        // and each call would load the tab again.
        if (binding.optionGroup.getCheckedRadioButtonId() == View.NO_ID) {
            binding.optionGroup.check(R.id.btnGroups);
        }
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        showTab(binding.optionGroup.getCheckedRadioButtonId());
    }

    /** Shows the list of the checked tab, loading it the first time; the outside tab shares the link. */
    public final void showTab(int checkedId) {
        binding.titleText.setVisibility(View.GONE);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(false);
        binding.checkBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        if (checkedId == R.id.btnGroups) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.checkBox.setVisibility(View.VISIBLE);
            if (groupList.isEmpty()) {
                binding.listView.setAdapter(null);
                playGroupViewModel.getPlayGroupNames().observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 12));
            } else {
                applyGroupSelection(groupList);
                binding.checkBox.setText(String.format("Select All Groups (%d)", groupList.size()));
            }
        } else if (checkedId == R.id.btnFriends) {
            binding.inputLayout.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.VISIBLE);
            if (friendList.isEmpty()) {
                binding.listView.setAdapter(null);
                conversationViewModel.getFriendList().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 8));
            } else {
                applyFriendSelection(friendList);
                binding.checkBox.setText(String.format("Select All Friends (%d)", friendList.size()));
            }
        } else if (checkedId == R.id.btnOutside) {
            binding.inputLayout.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.GONE);
            binding.listView.setAdapter(null);
            viewModel.repository.getUserLinkInfo(question.getActivityType(), question.getActivityId(), "48", question.getActivityText())
                    .observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 14));
        }
    }

    /** Shows the friends with their selection flags. */
    public final void applyFriendSelection(List<UserList> users) {
        friendsAdapter = new UserListAdapter(users, null);
        binding.listView.setAdapter(friendsAdapter);
    }

    /** Shows the groups with their selection flags. */
    public final void applyGroupSelection(List<PlayGroup> groups) {
        groupsAdapter = new PlayGroupAdapter(groups);
        binding.listView.setAdapter(groupsAdapter);
    }

    /**
     * Shares the question's link: with a link, the share screen with the picture and its kind ("1"
     * image, "2" video, "-1" none); without one, the system chooser with the title.
     */
    public final void shareLink(String title, String shortLink, String mediaUrl, String mediaType) {
        if (!TextUtils.isEmpty(shortLink)) {
            navController.navigate(new NavGraphDirections.ShareLinkPayload(title == null ? "" : title, shortLink,
                    mediaUrl == null ? "" : mediaUrl, mediaType));
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, title);
            startActivityForResult(Intent.createChooser(shareIntent, title), DEFAULT_REQUEST);
        }
    }
}
