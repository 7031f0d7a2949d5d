/*
 * Routes one View click to one of many screen actions. The constructor stores a target object and
 * an integer kind. onClick switches on kind, casts target to the class that kind expects, and then
 * navigates, dismisses, forwards a row item to an adapter callback, or starts a view-model request
 * observed on the target's view lifecycle. Adapter branches read their item through the view
 * holder's getAdapterPosition, so the adapter's list is the state they share with the rest of the
 * screen. Each kind must be paired with the matching target type, or the first cast in its branch
 * throws ClassCastException on click.
 */
package app.callbacks;

import app.databinding.FragmentLoginBinding;
import app.databinding.MoreUsersBaseBinding;
import app.databinding.ToolbarRefreshBinding;
import app.activity.observer.PlayGamesFragment3;
import app.adapters.CommentAdapter;
import app.adapters.LoginDayActivityAdapter;
import app.adapters.LoginDayActivityAdapter2;
import app.adapters.MoreUserAdapter;
import app.adapters.PlayGroupUsersAdapter;
import app.adapters.PopupDismissTouchListener;
import app.adapters.UserPickCallback;
import app.adapters.VerticalLinearLayoutManager;
import app.auth.OnboardingViewModel;
import app.games.dashboard.PlayGroupGamesAdapter;
import app.games.ui.ActivityGameDirectToOneAdapter;
import app.games.ui.ActivityGameOneToOneAdapter;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.AnswerQuestionDialogFragment;
import app.games.ui.GameCommentAdapter;
import app.games.ui.PlayGroupMemberObserver;
import navigation.NavGraphDirections;
import app.profile.FriendRequestObserver;
import app.profile.ProfileViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import app.ui.callbacks.FragmentEventDispatcher;
import app.ui.callbacks.LiveDataObserver;
import questiondialog.TwoActionDialog;
import listeners.Callback;
import util.StringUtils;
import utils.ContextUtils;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.bottomsheet.PickerBottomSheetDialogFragment;
import com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.invite.InviteSheetFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.SignUpFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment;
import com.zenrevel.android.activity.ui.utils.AppValidate;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs on {@code target}.
 */
@SuppressWarnings("unchecked")
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case, 0 included, runs the default
     * branch that expects a ProfileImageEditorFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so its runtime class must be the one the chosen kind
     * casts to; nothing checks this before a click.
     */
    public final Object target;

    /**
     * Parameters come target first, then kind, the reverse of the field order; the constructor
     * stores them without any check, so a wrong pairing shows up only when the view is clicked.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so no case falls through into the next one, and
     * a branch whose guard fails simply does nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The default branch handles every kind not listed below and opens the picker
                // bottom sheet from the profile image editor.
                ProfileImageEditorFragment profileImageEditorFragment = (ProfileImageEditorFragment) this.target;
                HashMap pickerArgMap = new HashMap();
                pickerArgMap.put("isVideoAllowed", false);
                Bundle pickerArgs = new Bundle();
                // The key was put one line above, so this check always passes and the picker
                // always receives isVideoAllowed set to false, which limits it to a non-video pick
                // as far as that argument goes.
                if (pickerArgMap.containsKey("isVideoAllowed")) {
                    pickerArgs.putBoolean("isVideoAllowed", (Boolean) pickerArgMap.get("isVideoAllowed"));
                }
                profileImageEditorFragment.navController.navigate(R.id.action_global_nav_picker_bottomsheet_dialog_fragment, pickerArgs, null, null);
                return;
            case 1:
                AudioCommentDialogFragment audioCommentDialogFragment = (AudioCommentDialogFragment) this.target;
                // A null result is delivered to the caller before the dialog is dismissed, so the
                // receiver sees the result first and the dismissal second.
                audioCommentDialogFragment.resultCallback.onResult(null);
                audioCommentDialogFragment.dismiss();
                return;
            case 2:
                AudioGamesPreviousListFragment audioGamesPreviousListFragment = (AudioGamesPreviousListFragment) this.target;
                HashMap recorderArgMap = new HashMap();
                // The stored limit is read as an Integer and widened to Long, because the recorder
                // argument is put as a long; for example a stored 60 becomes 60L in the bundle.
                recorderArgMap.put("audioLimit", Long.valueOf(audioGamesPreviousListFragment.getPreferenceHelper().getInt("KEY_AUDIO_LIMIT").intValue()));
                Bundle recorderArgs = new Bundle();
                // Always true since the key was just added; the Long is unboxed with longValue
                // before putLong.
                if (recorderArgMap.containsKey("audioLimit")) {
                    recorderArgs.putLong("audioLimit", ((Long) recorderArgMap.get("audioLimit")).longValue());
                }
                audioGamesPreviousListFragment.navController.navigate(R.id.action_global_nav_recorder, recorderArgs, null, null);
                return;
            case 3:
                RecorderSettingsFragment recorderSettingsFragment = (RecorderSettingsFragment) this.target;
                // Navigation to the category screen happens only when the loaded response actually
                // has a category; with a null category the click is ignored.
                if (recorderSettingsFragment.audioCategoryResponse.getAudioCategory() != null) {
                    recorderSettingsFragment.navController.navigate(new NavGraphDirections.ActionGlobalNavAudioCategory(recorderSettingsFragment.audioCategoryResponse));
                    return;
                }
                return;
            case 4:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                return;
            case 5:
                PickerBottomSheetDialogFragment pickerBottomSheetDialogFragment = (PickerBottomSheetDialogFragment) this.target;
                // Opens the system settings through the context the picker sheet keeps as
                // hostContext.
                ContextUtils.openSettings(pickerBottomSheetDialogFragment.hostContext);
                return;
            case 6:
                MoodsInfoSheetFragment moodsInfoSheetFragment = (MoodsInfoSheetFragment) this.target;
                NavDestination destination = moodsInfoSheetFragment.navController.getCurrentDestination();
                // The action runs only while the mood info sheet is still the current destination;
                // a null destination or any other destination, for example after the sheet has
                // already navigated away, makes the click do nothing.
                if (destination != null && destination.getId() == R.id.nav_mood_info_sheet) {
                    androidx.recyclerview.widget.b_2.g(moodsInfoSheetFragment.navController, R.id.action_global_nav_mood_history, null, null);
                    return;
                }
                return;
            case 7:
                LoginDayActivityAdapter.LoginDayActivityViewHolder tagViewHolder = (LoginDayActivityAdapter.LoginDayActivityViewHolder) this.target;
                LoginDayActivityAdapter loginDayAdapter = tagViewHolder.adapter;
                // Sends a Triple of the row item, the code 2 and the tag of ibFirst turned into a
                // String; a null tag becomes the text "null" through String.valueOf.
                loginDayAdapter.actionCallback.onItemClick(new Triple(loginDayAdapter.items.get(tagViewHolder.getAdapterPosition()), 2, String.valueOf(tagViewHolder.binding.ibFirst.getTag())));
                return;
            case 8:
                ((GuestStatisticsSurveyFragment) this.target).buildChart();
                return;
            case 9:
                PlayGroupGamesAdapter.ViewHolder gameViewHolder = (PlayGroupGamesAdapter.ViewHolder) this.target;
                PlayGroupGamesAdapter playGroupGamesAdapter = gameViewHolder.adapter;
                // Sends a Pair of action code 5 and the game row at the holder's current adapter
                // position to the adapter's callback.
                playGroupGamesAdapter.actionCallback.onItemClick(Pair.create(5, playGroupGamesAdapter.items.get(gameViewHolder.getAdapterPosition())));
                return;
            case 10:
                PlayGamesFragment3 playGamesFragment = (PlayGamesFragment3) this.target;
                NavController navController = playGamesFragment.navController;
                // Only the keys playGroupId and isFrom are read from the returned map, with
                // playGroupId given as null and isFrom as "solo"; each is copied into the bundle
                // only if the map holds it.
                HashMap gamesArgMap = androidx.recyclerview.widget.b_2.f("playGroupId", null, "isFrom", "solo");
                Bundle gamesArgs = new Bundle();
                if (gamesArgMap.containsKey("playGroupId")) {
                    gamesArgs.putString("playGroupId", (String) gamesArgMap.get("playGroupId"));
                }
                if (gamesArgMap.containsKey("isFrom")) {
                    gamesArgs.putString("isFrom", (String) gamesArgMap.get("isFrom"));
                }
                // Uses an action tied to the home destination, so it is meant to run while home is
                // current.
                navController.navigate(R.id.action_nav_home_to_nav_question_games, gamesArgs, null, null);
                return;
            case 12:
                PlayGroupUsersAdapter.ViewHolder userViewHolder = (PlayGroupUsersAdapter.ViewHolder) this.target;
                PlayGroupUsersAdapter playGroupUsersAdapter = userViewHolder.adapter;
                // The user is read before the callback check, so the row lookup runs even when no
                // callback is set.
                PlayGroupUserInfoList playGroupUserInfoList = playGroupUsersAdapter.users.get(userViewHolder.getAdapterPosition());
                Callback callback = userViewHolder.adapter.callback;
                // With no callback the click is dropped; otherwise the user is sent tagged with
                // the action name ACTION_IGNORE_FRIEND.
                if (callback != null) {
                    callback.onItemClick(new Pair("ACTION_IGNORE_FRIEND", playGroupUserInfoList));
                    return;
                }
                return;
            case 13:
                LoginDayActivityAdapter.LoginDayActivityViewHolder loginDayActivityViewHolder = (LoginDayActivityAdapter.LoginDayActivityViewHolder) this.target;
                LoginDayActivityAdapter loginDayActivityAdapter = loginDayActivityViewHolder.adapter;
                // Nothing happens without a callback or, further down, when the item's activity
                // type is null.
                if (loginDayActivityAdapter.actionCallback != null) {
                    LoginDayActivityInfoList loginDayActivityInfoList = loginDayActivityAdapter.items.get(loginDayActivityViewHolder.getAdapterPosition());
                    if (loginDayActivityInfoList.getActivityType() != null) {
                        // A "1toM" activity, compared ignoring case, always reports ibFirst's tag;
                        // other types report ibFirst when it is visible and fall back to ibSecond
                        // when ibFirst is hidden or gone.
                        if (loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                            LoginDayActivityAdapter oneToManyAdapter = loginDayActivityViewHolder.adapter;
                            oneToManyAdapter.actionCallback.onItemClick(new Triple(oneToManyAdapter.items.get(loginDayActivityViewHolder.getAdapterPosition()), 2, String.valueOf(loginDayActivityViewHolder.binding.ibFirst.getTag())));
                            return;
                        } else if (loginDayActivityViewHolder.binding.ibFirst.getVisibility() == View.VISIBLE) {
                            LoginDayActivityAdapter primaryActionAdapter = loginDayActivityViewHolder.adapter;
                            primaryActionAdapter.actionCallback.onItemClick(new Triple(primaryActionAdapter.items.get(loginDayActivityViewHolder.getAdapterPosition()), 2, String.valueOf(loginDayActivityViewHolder.binding.ibFirst.getTag())));
                            return;
                        } else {
                            // ibFirst is not visible here, so the tag of the second button
                            // identifies the action instead.
                            LoginDayActivityAdapter secondaryActionAdapter = loginDayActivityViewHolder.adapter;
                            secondaryActionAdapter.actionCallback.onItemClick(new Triple(secondaryActionAdapter.items.get(loginDayActivityViewHolder.getAdapterPosition()), 2, String.valueOf(loginDayActivityViewHolder.binding.ibSecond.getTag())));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 14:
                LoginDayActivityAdapter2.LoginDayActivityViewHolder activityViewHolder = (LoginDayActivityAdapter2.LoginDayActivityViewHolder) this.target;
                LoginDayActivityAdapter2 activityAdapter = activityViewHolder.adapter;
                // A missing listener makes the click a no-op; otherwise the whole activity row at
                // the holder's position is passed as is.
                if (activityAdapter.listener != null) {
                    LoginDayActivityInfoList selectedActivity = activityAdapter.activities.get(activityViewHolder.getAdapterPosition());
                    activityViewHolder.adapter.listener.onItemClick(selectedActivity);
                    return;
                }
                return;
            case 15:
                CommentAdapter.CommentViewHolder commentViewHolder = (CommentAdapter.CommentViewHolder) this.target;
                CommentAdapter commentAdapter = commentViewHolder.adapter;
                // The more-label view anchors the popup below and also supplies the context for
                // inflating and for the list's layout manager.
                View anchorView = commentViewHolder.binding.tvMore;
                FeedsList feedsList = commentAdapter.items.get(commentViewHolder.getAdapterPosition());
                ArrayList<UserList> receivers = new ArrayList<>();
                // receiver ids come in groups of four: id, picture, name, status
                for (int index = 0; index < feedsList.getReceiverId().size(); index += 4) {
                    UserList userList = new UserList();
                    userList.setUserId((String) feedsList.getReceiverId().get(index));
                    userList.setProfilePicture((String) feedsList.getReceiverId().get(index + 1));
                    userList.setFirstName((String) feedsList.getReceiverId().get(index + 2));
                    userList.setStatus((String) feedsList.getReceiverId().get(index + 3));
                    receivers.add(userList);
                }
                ArrayList<String> receiverTypeIds = (ArrayList) feedsList.getReceiverTypeId();
                int typeIndex = 0;
                // User types are matched to receivers by position: the receiver built from entries
                // 0 to 3 takes type index 0, the next takes index 1, and a null type leaves that
                // receiver's type unset.
                for (UserList receiver : receivers) {
                    if (receiverTypeIds.get(typeIndex) != null) {
                        receiver.setUserType(receiverTypeIds.get(typeIndex));
                    }
                    typeIndex++;
                }
                // Exactly one receiver opens that person's profile directly; any other count, zero
                // included, goes on to the popup list below.
                if (receivers.size() == 1) {
                    UserList singleReceiver = receivers.get(0);
                    // The profile is opened only for a non-empty picture that contains neither
                    // "ANONYMOUS" nor "EMAIL"; any other single receiver gets a message instead of
                    // navigation.
                    if (!TextUtils.isEmpty(singleReceiver.getProfilePicture()) && !singleReceiver.getProfilePicture().contains("ANONYMOUS") && !singleReceiver.getProfilePicture().contains("EMAIL")) {
                        HashMap profileArgMap = androidx.databinding.d_2.i("activityId", feedsList.getActivityId(), "profileId", receivers.get(0).getUserId());
                        Bundle profileArgs = new Bundle();
                        if (profileArgMap.containsKey("activityId")) {
                            profileArgs.putString("activityId", (String) profileArgMap.get("activityId"));
                        }
                        if (profileArgMap.containsKey("profileId")) {
                            profileArgs.putString("profileId", (String) profileArgMap.get("profileId"));
                        }
                        // The profile screen receives the feed's activity id and the single
                        // receiver's user id as profileId.
                        commentAdapter.navController.navigate(R.id.action_global_nav_profile, profileArgs, null, null);
                        return;
                    } else {
                        commentAdapter.messenger.showMessage("This person is not on Brightvale yet");
                        return;
                    }
                }
                // Inflated without a parent and not attached, because the PopupWindow created next
                // owns the root view.
                MoreUsersBaseBinding binding = (MoreUsersBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(anchorView.getContext()), R.layout.layout_show_more_users, null, false);
                // Both sizes are -2, the ViewGroup.LayoutParams value for WRAP_CONTENT, so the
                // popup is sized to the list.
                PopupWindow popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
                VerticalLinearLayoutManager verticalLinearLayoutManager = new VerticalLinearLayoutManager(anchorView.getContext());
                binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(anchorView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
                binding.recyclerView.setLayoutManager(verticalLinearLayoutManager);
                // The pick callback is given the adapter, the feed and the popup, so choosing a
                // user in the list can act on all three.
                MoreUserAdapter moreUserAdapter = new MoreUserAdapter(receivers, new UserPickCallback(commentAdapter, feedsList, popupWindow));
                binding.recyclerView.setAdapter(moreUserAdapter);
                popupWindow.setElevation(5.0f);
                // Outside touches are allowed to reach the popup, and the touch interceptor set
                // next is handed the same window.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchInterceptor(new PopupDismissTouchListener(popupWindow));
                popupWindow.setOverlapAnchor(true);
                int[] location = new int[2];
                Rect rect = null;
                // Stays true unless reading the anchor's screen position throws, which switches
                // the popup to the plain drop-down placement below.
                boolean located = true;
                try {
                    anchorView.getLocationOnScreen(location);
                } catch (NullPointerException unused) {
                    located = false;
                }
                if (located) {
                    // The rect spans the anchor on screen; for an anchor at (40, 300) sized 100 by
                    // 30 it becomes left 40, top 300, right 140, bottom 330.
                    rect = new Rect();
                    rect.left = location[0];
                    rect.top = location[1];
                    rect.right = rect.left + anchorView.getWidth();
                    rect.bottom = rect.top + anchorView.getHeight();
                }
                if (rect == null) {
                    popupWindow.showAsDropDown(anchorView);
                    return;
                } else {
                    // With a known rect the popup is placed at the anchor's left edge and bottom
                    // edge in screen coordinates, here at (40, 330) for the example above.
                    popupWindow.showAtLocation(anchorView, 8388659, rect.left, rect.bottom);
                    return;
                }
            case 16:
                EditQuestionDialogFragment editQuestionDialogFragment = (EditQuestionDialogFragment) this.target;
                // Reports a null result before leaving the dialog by popping the back stack.
                editQuestionDialogFragment.resultCallback.onResult(null);
                editQuestionDialogFragment.navController.popBackStack();
                return;
            case 17:
                AnswerDialogFragment answerDialogFragment = (AnswerDialogFragment) this.target;
                // Asks for confirmation before deleting the attached image or video; the Cancel
                // and Yes choices are handled by the dispatcher created with the answer fragment
                // and 7.
                TwoActionDialog.show(answerDialogFragment.requireActivity(), answerDialogFragment.getString(R.string.label_confirm), "Delete Image/Video?", null, "Cancel", "Yes", new FragmentEventDispatcher(answerDialogFragment, 7));
                return;
            case 18:
                ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder activityGameDirectToOneViewHolder = (ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder) this.target;
                ActivityGameDirectToOneAdapter activityGameDirectToOneAdapter = activityGameDirectToOneViewHolder.adapter;
                // Same shape as the group games row: action code 5 paired with the item at the
                // current adapter position.
                activityGameDirectToOneAdapter.actionCallback.onItemClick(Pair.create(5, activityGameDirectToOneAdapter.items.get(activityGameDirectToOneViewHolder.getAdapterPosition())));
                return;
            case 19:
                DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment = (DToOneQuestionDetailsFragment) this.target;
                // Passes media type 1 together with the question's large image URL and the
                // fragment's nav controller.
                android.support.v4.media.a_2.h(1, dToOneQuestionDetailsFragment.questionInfo.getActivityImageLargeUrl(), dToOneQuestionDetailsFragment.navController);
                return;
            case 20:
                GameCommentAdapter.CommentViewHolder gameCommentViewHolder = (GameCommentAdapter.CommentViewHolder) this.target;
                GameCommentAdapter gameCommentAdapter = gameCommentViewHolder.adapter;
                // Comment rows report action code 3 with the comment item at the holder's
                // position.
                gameCommentAdapter.actionCallback.onItemClick(Pair.create(3, gameCommentAdapter.items.get(gameCommentViewHolder.getAdapterPosition())));
                return;
            case 21:
                OneToManyQuestionDetailsFragment oneToManyQuestionDetailsFragment = (OneToManyQuestionDetailsFragment) this.target;
                // Media type 2 selects the question's video URL; any other type uses the large
                // image URL, and the type itself is passed along unchanged.
                String mediaUrl = oneToManyQuestionDetailsFragment.mediaType == 2 ? oneToManyQuestionDetailsFragment.activityInfo.getQuestionVideoUrl() : oneToManyQuestionDetailsFragment.activityInfo.getActivityImageLargeUrl();
                android.support.v4.media.a_2.h(oneToManyQuestionDetailsFragment.mediaType, mediaUrl, oneToManyQuestionDetailsFragment.navController);
                return;
            case 22:
                ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder activityGameOneToOneViewHolder = (ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder) this.target;
                ActivityGameOneToOneAdapter activityGameOneToOneAdapter = activityGameOneToOneViewHolder.adapter;
                // Unlike the Pair-based rows, this one sends a Triple ordered as code 3, then the
                // item, then 0.
                activityGameOneToOneAdapter.actionCallback.onItemClick(new Triple(3, activityGameOneToOneAdapter.items.get(activityGameOneToOneViewHolder.getAdapterPosition()), 0));
                return;
            case 23:
                PlayGroupMemberFragment playGroupMemberFragment = (PlayGroupMemberFragment) this.target;
                ((PlayGroupActivityViewModel) playGroupMemberFragment.viewModel).getUserLinkInfo("PlayGroup", playGroupMemberFragment.viewModel.getPlayGroup().getPlayGroupId(), "23", "").observe(playGroupMemberFragment.getViewLifecycleOwner(), new PlayGroupMemberObserver(playGroupMemberFragment, 1));
                return;
            case 24:
                AnswerQuestionDialogFragment answerQuestionDialogFragment = (AnswerQuestionDialogFragment) this.target;
                // An image URL is preferred: a non-empty image URL is passed with type 1,
                // otherwise a non-empty video URL with type 2, and with both empty nothing
                // happens; the same 1 and 2 pairing appears in the question detail branches above.
                if (!answerQuestionDialogFragment.imageUrl.equalsIgnoreCase("")) {
                    android.support.v4.media.a_2.h(1, answerQuestionDialogFragment.imageUrl, answerQuestionDialogFragment.navController);
                    return;
                } else if (!answerQuestionDialogFragment.videoUrl.equalsIgnoreCase("")) {
                    android.support.v4.media.a_2.h(2, answerQuestionDialogFragment.videoUrl, answerQuestionDialogFragment.navController);
                    return;
                } else {
                    return;
                }
            case 25:
                InviteSheetFragment inviteSheetFragment = (InviteSheetFragment) this.target;
                ((PlayGroupActivityViewModel) inviteSheetFragment.viewModel).getUserLinkInfo("InviteFriend", "-1", "42", "").observe(inviteSheetFragment.getViewLifecycleOwner(), new SearchResultsObserver(inviteSheetFragment, 23));
                return;
            case 26: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                String emailText = androidx.appcompat.widget.TextInputUtils.getText(((FragmentLoginBinding) loginFragment.binding).emailInputLayout);
                int emailStart = 0;
                int emailEnd = emailText.length() - 1;
                boolean emailStartFound = false;
                // trim leading and trailing whitespace
                while (emailStart <= emailEnd) {
                    // Until the first visible character is found, the character at the start is
                    // tested; after that, the character at the end is tested.
                    boolean isSpace = emailText.charAt(!emailStartFound ? emailStart : emailEnd) <= 32;
                    if (emailStartFound) {
                        if (!isSpace) {
                            break;
                        } else {
                            emailEnd--;
                        }
                    } else if (!isSpace) {
                        emailStartFound = true;
                    } else {
                        emailStart++;
                    }
                }
                loginFragment.email = androidx.appcompat.widget.c_2.d(emailEnd, 1, emailText, emailStart);
                String passwordText = androidx.appcompat.widget.TextInputUtils.getText(((FragmentLoginBinding) loginFragment.binding).passwordInputLayout);
                int passwordStart = 0;
                int passwordEnd = passwordText.length() - 1;
                boolean passwordStartFound = false;
                // Same two-ended trim for the password; for text made only of spaces the start
                // passes the end and the loop stops with nothing left between them.
                while (passwordStart <= passwordEnd) {
                    boolean isSpace = passwordText.charAt(!passwordStartFound ? passwordStart : passwordEnd) <= 32;
                    if (passwordStartFound) {
                        if (!isSpace) {
                            break;
                        } else {
                            passwordEnd--;
                        }
                    } else if (!isSpace) {
                        passwordStartFound = true;
                    } else {
                        passwordStart++;
                    }
                }
                loginFragment.password = androidx.appcompat.widget.c_2.d(passwordEnd, 1, passwordText, passwordStart);
                EditText editText = ((FragmentLoginBinding) loginFragment.binding).emailInputLayout.getEditText();
                boolean isValid = true;
                // Emptiness is tested on the raw field text, not on the trimmed email, so a field
                // holding only spaces passes this test and is left to the email format check.
                if (TextUtils.isEmpty(editText.getText())) {
                    loginFragment.showErrorDialog("Please enter valid email Id.");
                    isValid = false;
                } else if (AppValidate.isValidEmail(loginFragment.email)) {
                    // The password is read and trimmed again so that emptiness is tested on the
                    // trimmed text covered by checkStart up to checkEnd.
                    String enteredPassword = androidx.appcompat.widget.TextInputUtils.getText(((FragmentLoginBinding) loginFragment.binding).passwordInputLayout);
                    int checkStart = 0;
                    int checkEnd = enteredPassword.length() - 1;
                    boolean checkStartFound = false;
                    while (checkStart <= checkEnd) {
                        boolean isSpace = enteredPassword.charAt(!checkStartFound ? checkStart : checkEnd) <= 32;
                        if (checkStartFound) {
                            if (!isSpace) {
                                break;
                            } else {
                                checkEnd--;
                            }
                        } else if (!isSpace) {
                            checkStartFound = true;
                        } else {
                            checkStart++;
                        }
                    }
                    // subSequence takes checkStart inclusive to checkEnd plus one exclusive;
                    // all-space input leaves checkStart one past checkEnd, so the sequence is
                    // empty.
                    if (TextUtils.isEmpty(enteredPassword.subSequence(checkStart, checkEnd + 1).toString())) {
                        loginFragment.showErrorDialog("Please enter valid password.");
                        isValid = false;
                    } else if (loginFragment.password.length() < 5 || loginFragment.password.length() > 20) {
                        loginFragment.showErrorDialog("Password must be between 5-20 characters");
                        isValid = false;
                    }
                } else {
                    loginFragment.showErrorDialog("Please enter valid email Id.");
                    isValid = false;
                }
                // Only a form that passed every check starts the login request; each failed check
                // shows exactly one error dialog.
                if (isValid) {
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) loginFragment.viewModel;
                    // The result is observed on the fragment's view lifecycle and handled by the
                    // observer created with the login fragment and 17.
                    onboardingViewModel.login(loginFragment.email, loginFragment.password).observe(loginFragment.getViewLifecycleOwner(), new LiveDataObserver(loginFragment, 17));
                    return;
                }
                return;
            }
            case 27:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // Leaves the sign-up screen by popping the back stack.
                signUpFragment.navController.popBackStack();
                return;
            case 28: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String addFriendText = ((ToolbarRefreshBinding) profileFragment.binding).secondButton.getText().toString();
                int addFriendStart = 0;
                int addFriendEnd = addFriendText.length() - 1;
                boolean addFriendStartFound = false;
                // trim leading and trailing whitespace
                while (addFriendStart <= addFriendEnd) {
                    boolean isSpace = addFriendText.charAt(!addFriendStartFound ? addFriendStart : addFriendEnd) <= 32;
                    if (!addFriendStartFound) {
                        if (!isSpace) {
                            addFriendStartFound = true;
                        } else {
                            addFriendStart++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        addFriendEnd--;
                    }
                }
                // When the trimmed label is not the add-friend label, the other labels are tried
                // in this order: friends, accept, cancel; the add-friend label skips them all and
                // sends a request below.
                if (!StringUtils.matches(androidx.appcompat.widget.c_2.d(addFriendEnd, 1, addFriendText, addFriendStart), profileFragment.getString(R.string.label_add_friend))) {
                    String friendsText = ((ToolbarRefreshBinding) profileFragment.binding).secondButton.getText().toString();
                    int friendsStart = 0;
                    int friendsEnd = friendsText.length() - 1;
                    boolean friendsStartFound = false;
                    while (friendsStart <= friendsEnd) {
                        boolean isSpace = friendsText.charAt(!friendsStartFound ? friendsStart : friendsEnd) <= 32;
                        if (!friendsStartFound) {
                            if (!isSpace) {
                                friendsStartFound = true;
                            } else {
                                friendsStart++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            friendsEnd--;
                        }
                    }
                    if (StringUtils.matches(androidx.appcompat.widget.c_2.d(friendsEnd, 1, friendsText, friendsStart), profileFragment.getString(R.string.label_friends_with_checkmark_icon))) {
                        ArrayList unFriendActions = new ArrayList();
                        // A friends label opens a bottom sheet whose only action is un-friending
                        // this profile, passed in a list under KEY_BOTTOM_SHEET_ACTIONS.
                        android.support.v4.media.a_2.j("What would you like to do?", android.support.v4.media.c_2.d(unFriendActions, new Action(profileFragment.getString(R.string.action_label_un_friend), R.color.color_black, ActionType.UN_FRIEND, profileFragment.profileId), "KEY_BOTTOM_SHEET_ACTIONS", unFriendActions), "", profileFragment.navController);
                        return;
                    }
                    String acceptText = ((ToolbarRefreshBinding) profileFragment.binding).secondButton.getText().toString();
                    int acceptStart = 0;
                    int acceptEnd = acceptText.length() - 1;
                    boolean acceptStartFound = false;
                    while (acceptStart <= acceptEnd) {
                        boolean isSpace = acceptText.charAt(!acceptStartFound ? acceptStart : acceptEnd) <= 32;
                        if (!acceptStartFound) {
                            if (!isSpace) {
                                acceptStartFound = true;
                            } else {
                                acceptStart++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            acceptEnd--;
                        }
                    }
                    if (StringUtils.matches(androidx.appcompat.widget.c_2.d(acceptEnd, 1, acceptText, acceptStart), profileFragment.getString(R.string.label_accept))) {
                        String requesterId = profileFragment.profileId;
                        ProfileViewModel profileViewModel = (ProfileViewModel) profileFragment.viewModel;
                        // Accepting uses the profile's id as the requester and observes the result
                        // with the friend request observer created with kind 2.
                        profileViewModel.helper.acceptFriendRequest(requesterId, "22").observe(profileFragment.getViewLifecycleOwner(), new FriendRequestObserver(profileFragment, 2));
                        return;
                    }
                    String cancelText = ((ToolbarRefreshBinding) profileFragment.binding).secondButton.getText().toString();
                    int cancelStart = 0;
                    int cancelEnd = cancelText.length() - 1;
                    boolean cancelStartFound = false;
                    while (cancelStart <= cancelEnd) {
                        boolean isSpace = cancelText.charAt(!cancelStartFound ? cancelStart : cancelEnd) <= 32;
                        if (!cancelStartFound) {
                            if (!isSpace) {
                                cancelStartFound = true;
                            } else {
                                cancelStart++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            cancelEnd--;
                        }
                    }
                    // A cancel label offers a single cancel-friend-request action in the bottom
                    // sheet; a label matching none of the four choices ends the click with no
                    // action.
                    if (StringUtils.matches(androidx.appcompat.widget.c_2.d(cancelEnd, 1, cancelText, cancelStart), profileFragment.getString(R.string.label_cancel))) {
                        ArrayList cancelActions = new ArrayList();
                        android.support.v4.media.a_2.j("What would you like to do?", android.support.v4.media.c_2.d(cancelActions, new Action(profileFragment.getString(R.string.action_cancel_friend_request), R.color.color_black, ActionType.CANCEL_FRIEND_REQUEST, profileFragment.profileId), "KEY_BOTTOM_SHEET_ACTIONS", cancelActions), "", profileFragment.navController);
                        return;
                    }
                    return;
                }
                String receiverId = profileFragment.profileId;
                ProfileViewModel requestViewModel = (ProfileViewModel) profileFragment.viewModel;
                // Sending uses the profile's id as the receiver and observes with the friend
                // request observer created with kind 1, so accept and send results reach different
                // branches of that observer.
                requestViewModel.helper.sendFriendRequest(receiverId, "22").observe(profileFragment.getViewLifecycleOwner(), new FriendRequestObserver(profileFragment, 1));
                return;
            }
        }
    }
}
