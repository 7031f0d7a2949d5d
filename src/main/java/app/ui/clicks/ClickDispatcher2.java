/*
 * Routes a click from many screens and list rows through one listener class, with each handler
 * chosen by a numeric type code fixed at construction. The object passed in as target is cast to
 * the class that code expects, and the handler then reads that object's fields to do its work.
 * Most handlers close a dialog, pop or move the navigation stack, or hand the item under a row to
 * its adapter's listener. A few check user input before they start an upload or save whose
 * LiveData result is observed for the life of the fragment's view. Any code outside 0 to 28 starts
 * a Facebook login.
 */
package app.ui.clicks;

import app.adapters.CategoryPickerAdapter;
import app.adapters.CommentAdapter;
import app.adapters.GroupMemberAdapter;
import app.adapters.LoginDayActivityAdapter;
import app.adapters.MoreUserAdapter;
import app.adapters.PrivacyGroupAdapter;
import loading.AudioConfig;
import app.databinding.ImageListBinding;
import app.databinding.RecorderSettingsBinding;
import app.databinding.SearchHeaderBaseBinding;
import app.databinding.TimePickerBindingBase;
import app.dispatch.MultiCallback;
import app.games.ui.ActivityGameDirectToOneAdapter;
import app.games.ui.ActivityGameOneToOneAdapter;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.AnswerQuestionDialogFragment;
import app.games.ui.GameCommentAdapter;
import app.games.ui.PrivacyGroupMemberAddAction;
import app.games.ui.ProgressCallback;
import listeners.Callback;
import preferences.PreferenceHelper;
import app.ui.callbacks.FragmentEventDispatcher;
import app.ui.callbacks.RecorderSettingsObserver2;
import app.ui.callbacks.ResponseHandler;
import app.ui.callbacks2.FacebookLoginCallback;
import app.ui.click.NotificationsAdapter;
import utils.ContextUtils;
import time.TimePickerViewModel;
import questiondialog.TwoActionDialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginTargetApp;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.GroupMember;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.NotificationInfoList;
import com.zenrevel.android.activity.models.PlayGroupCategoryList;
import com.zenrevel.android.activity.models.UploadPostRequest;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.models.VisibilityGroupList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCategoryFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment;
import com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment;
import com.zenrevel.android.activity.ui.dashboard.MoodsTodayFragment;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment;
import com.zenrevel.android.activity.ui.dialog.TimePickerDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.PhoneCallDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.message.FriendPickerFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;
import com.zenrevel.android.activity.ui.utils.Base64Utility;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared click listener: {@code type} selects the handler, {@code target} is the object it acts on.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It never changes after construction, so each instance
     * always runs the same handler.
     */
    public final int type;
    /**
     * The object the handler acts on, such as a fragment, a view holder or a dialog. Its class
     * must match what the branch for type expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the type code second, which is the reverse of the field order.
     */
    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only the branch for type 12 reads the clicked view, and it uses only the view's tag. Every
     * other branch works from target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                int index = DashboardActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens settings through ContextUtils, with the activity as the context.
                ContextUtils.openSettings(activity);
                break;
            }
            case 1: {
                AudioCategoryFragment audioCategoryFragment = (AudioCategoryFragment) this.target;
                int index = AudioCategoryFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCategoryFragment, "this$0");
                // Goes back one destination on the fragment's own nav controller.
                audioCategoryFragment.navController.popBackStack();
                break;
            }
            case 2: {
                AudioEditorFragment audioEditorFragment = (AudioEditorFragment) this.target;
                int index = AudioEditorFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioEditorFragment, "this$0");
                long duration = audioEditorFragment.selectedDurationSeconds;
                PreferenceHelper preferenceHelper = audioEditorFragment.audioTrimmerListener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferenceHelper);
                Integer audioLimit = preferenceHelper.getInt("KEY_AUDIO_LIMIT");
                // The limit is read from preferences under KEY_AUDIO_LIMIT and falls back to 180
                // seconds when nothing is stored. The test is strictly greater than, so with the
                // default a 180 second selection passes and a 181 second one is stopped with a
                // message.
                if (duration > (audioLimit != null ? audioLimit.longValue() : 180L)) {
                    audioEditorFragment.showMessage("Audio length is greater than 3 minutes, Please trim it to continue.");
                    break;
                } else {
                    // The confirmation dialog passes the user's choice back to the fragment
                    // through a FragmentEventDispatcher with code 1. Nothing is uploaded or saved
                    // in this branch itself.
                    TwoActionDialog.show(audioEditorFragment.requireActivity(), audioEditorFragment.getString(R.string.label_confirm), "Section selected would be the final Audio. Would you like to continue?", "", "No", "Yes", new FragmentEventDispatcher(audioEditorFragment, 1));
                    break;
                }
            }
            case 3: {
                RecorderSettingsFragment recorderSettingsFragment = (RecorderSettingsFragment) this.target;
                int index = RecorderSettingsFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recorderSettingsFragment, "this$0");
                // The checks run in order: an audio path is set, a title is entered, then language
                // and category have moved off the "--" placeholder. Only the first failure is
                // reported. With no audio path at all the click does nothing and shows no message.
                if (!TextUtils.isEmpty(recorderSettingsFragment.audioPath)) {
                    if (!TextUtils.isEmpty(String.valueOf(((RecorderSettingsBinding) recorderSettingsFragment.binding).titleInput.getText()))) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((RecorderSettingsBinding) recorderSettingsFragment.binding).languageText.getText(), "--") && !kotlin.jvm.internal.Intrinsics.areEqual(((RecorderSettingsBinding) recorderSettingsFragment.binding).categoryText.getText(), "--")) {
                            String title = String.valueOf(((RecorderSettingsBinding) recorderSettingsFragment.binding).titleInput.getText());
                            AudioConfig audioConfig = new AudioConfig(recorderSettingsFragment.hostContext);
                            MultiCallback callback = new MultiCallback(audioConfig, 9);
                            boolean hasEditedAudio;
                            // An edited file, when one exists, is preferred over the original
                            // recording. An empty edited path means the original is uploaded.
                            if (recorderSettingsFragment.editedAudioPath.length() > 0) {
                                hasEditedAudio = true;
                            } else {
                                hasEditedAudio = false;
                            }
                            // The title goes through Base64Utility before it is sent. The duration
                            // is converted from milliseconds to whole seconds by truncation, so
                            // 90500 ms is sent as "90". The result is observed with the view
                            // lifecycle owner, so RecorderSettingsObserver2 stops getting updates
                            // once the fragment's view is destroyed.
                            recorderSettingsFragment.viewModel.uploadAudioInfo(Base64Utility.encodeToString(title), hasEditedAudio ? recorderSettingsFragment.editedAudioPath : recorderSettingsFragment.audioPath, recorderSettingsFragment.preferenceHelper.getString("key_logged_in_user_id"), recorderSettingsFragment.categoryId, String.valueOf(TimeUnit.MILLISECONDS.toSeconds(recorderSettingsFragment.durationMillis)), recorderSettingsFragment.languageId, recorderSettingsFragment.getSelectedGroupIds(), callback).observe(recorderSettingsFragment.getViewLifecycleOwner(), new RecorderSettingsObserver2(recorderSettingsFragment, 1));
                            return;
                        }
                        recorderSettingsFragment.showMessage("Please select audio language and category");
                        return;
                    }
                    recorderSettingsFragment.showMessage("Please enter audio title");
                    return;
                }
                return;
            }
            case 4: {
                TrendingVocalsFragment.Companion companion = TrendingVocalsFragment.Companion;
                ((AlertDialog) this.target).dismiss();
                break;
            }
            case 5: {
                DashboardNewFragment dashboardNewFragment = (DashboardNewFragment) this.target;
                int index = DashboardNewFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardNewFragment, "this$0");
                androidx.recyclerview.widget.b_2.g(dashboardNewFragment.navController, R.id.action_global_nav_mood_history, null, null);
                break;
            }
            case 6: {
                MoodHistoryFragment moodHistoryFragment = (MoodHistoryFragment) this.target;
                int index = MoodHistoryFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodHistoryFragment, "this$0");
                // Only shows a fixed explanation of the mood chart. No state changes.
                moodHistoryFragment.showMessage("This chart shows how positive your mood has been on different days. Keep recording your mood daily to be able to analyze the patterns after a few days.");
                break;
            }
            case 7: {
                MoodsTodayFragment moodsTodayFragment = (MoodsTodayFragment) this.target;
                int index = MoodsTodayFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodsTodayFragment, "this$0");
                // Closes the fragment's own dialog.
                moodsTodayFragment.dismiss();
                break;
            }
            case 8: {
                ((GuestStatisticsSurveyFragment) this.target).progressDialog.dismiss();
                break;
            }
            case 9: {
                TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) this.target;
                int index = TimePickerDialogFragment.DEFAULT_INDEX;
                // The three lists are checked in the order hour, minutes, then AM/PM, and
                // getCheckedItemPosition returns -1 when no row is checked. Only the first list
                // without a checked row is reported.
                if (((TimePickerBindingBase) timePickerDialogFragment.binding).listSecond.getCheckedItemPosition() == -1) {
                    timePickerDialogFragment.showMessage("Please select correct hour");
                } else if (((TimePickerBindingBase) timePickerDialogFragment.binding).listThird.getCheckedItemPosition() == -1) {
                    timePickerDialogFragment.showMessage("Please select correct minutes");
                } else if (((TimePickerBindingBase) timePickerDialogFragment.binding).listFirst.getCheckedItemPosition() == -1) {
                    timePickerDialogFragment.showMessage("Please select AM/PM");
                } else {
                    // Seconds are always "00". With the rows "07", "30" and "PM" checked, the
                    // saved string is "07:30:00 PM". The hour comes from listSecond, the minutes
                    // from listThird and the AM/PM marker from listFirst.
                    String time = String.format("%s:%s:%s %s", ((TimePickerBindingBase) timePickerDialogFragment.binding).listSecond.getAdapter().getItem(((TimePickerBindingBase) timePickerDialogFragment.binding).listSecond.getCheckedItemPosition()), ((TimePickerBindingBase) timePickerDialogFragment.binding).listThird.getAdapter().getItem(((TimePickerBindingBase) timePickerDialogFragment.binding).listThird.getCheckedItemPosition()), "00", ((TimePickerBindingBase) timePickerDialogFragment.binding).listFirst.getAdapter().getItem(((TimePickerBindingBase) timePickerDialogFragment.binding).listFirst.getCheckedItemPosition()));
                    ((TimePickerViewModel) timePickerDialogFragment.viewModel).saveTime(time).observe(timePickerDialogFragment.getViewLifecycleOwner(), new ObserverDispatcher2(timePickerDialogFragment, 18));
                }
                break;
            }
            case 10: {
                PrivacyGroupAdapter.PrivacyGroupViewHolder privacyGroupViewHolder = (PrivacyGroupAdapter.PrivacyGroupViewHolder) this.target;
                // Looks for any selected group whose id is 4 or lower. Groups with such ids are
                // never kept beside other groups, because either case below clears the selection
                // first.
                Iterator<VisibilityGroupList> it = privacyGroupViewHolder.adapter.selectedGroups.iterator();
                boolean hasDefaultGroup = false;
                while (it.hasNext()) {
                    if (it.next().getGroupId() <= 4) {
                        hasDefaultGroup = true;
                    }
                }
                VisibilityGroupList selectedGroup = privacyGroupViewHolder.adapter.groups.get(privacyGroupViewHolder.getAdapterPosition());
                // Example: with {7, 9} selected, clicking 3 clears the selection and leaves {3}.
                // With {2} selected, clicking 8 clears it and leaves {8}. After a clear, the
                // contains check below is false, so the clicked group is always added.
                if (hasDefaultGroup || selectedGroup.getGroupId() <= 4) {
                    privacyGroupViewHolder.adapter.selectedGroups.clear();
                }
                // A group is removed only when it is already selected and at least one other group
                // is selected too. A click therefore never empties the selection. Example:
                // clicking 9 with {7, 9} selected leaves {7}.
                if (!privacyGroupViewHolder.adapter.selectedGroups.contains(selectedGroup) || privacyGroupViewHolder.adapter.selectedGroups.size() == 1) {
                    privacyGroupViewHolder.adapter.selectedGroups.add(selectedGroup);
                } else {
                    privacyGroupViewHolder.adapter.selectedGroups.remove(selectedGroup);
                }
                // Redraws every row, because a click can change the checked state of rows other
                // than this one.
                privacyGroupViewHolder.adapter.notifyDataSetChanged();
                break;
            }
            case 11: {
                MoreUserAdapter.MoreUserViewHolder moreUserViewHolder = (MoreUserAdapter.MoreUserViewHolder) this.target;
                // The holder must still be bound. Otherwise getAdapterPosition returns -1 and the
                // list lookup throws. The item is read before the null check, so the lookup runs
                // even when no listener is set.
                UserList userList = moreUserViewHolder.adapter.users.get(moreUserViewHolder.getAdapterPosition());
                Callback<UserList> callback = moreUserViewHolder.adapter.onUserClick;
                if (callback != null) {
                    callback.onItemClick(userList);
                    break;
                }
                break;
            }
            case 12: {
                LoginDayActivityAdapter.LoginDayActivityViewHolder loginDayActivityViewHolder = (LoginDayActivityAdapter.LoginDayActivityViewHolder) this.target;
                Callback<? super Triple<LoginDayActivityInfoList, Integer, String>> callback = loginDayActivityViewHolder.adapter.listener;
                if (callback != null) {
                    LoginDayActivityInfoList item = loginDayActivityViewHolder.adapter.items.get(loginDayActivityViewHolder.getAdapterPosition());
                    // The listener gets the row's item, the fixed code 3 and the view's tag as a
                    // string. A view with no tag sends the string "null".
                    callback.onItemClick(new Triple<>(item, 3, String.valueOf(view.getTag())));
                    break;
                }
                break;
            }
            case 13: {
                GroupMemberAdapter.GroupMemberViewHolder groupMemberViewHolder = (GroupMemberAdapter.GroupMemberViewHolder) this.target;
                GroupMember groupMember = groupMemberViewHolder.adapter.members.get(groupMemberViewHolder.getAdapterPosition());
                Callback<Pair<String, GroupMember>> callback = groupMemberViewHolder.adapter.listener;
                if (callback != null) {
                    // The "MORE" tag lets the adapter's listener tell this click apart from other
                    // actions on the same member.
                    callback.onItemClick(new Pair<>("MORE", groupMember));
                    break;
                }
                break;
            }
            case 14: {
                CategoryPickerAdapter.CategoryViewHolder categoryViewHolder = (CategoryPickerAdapter.CategoryViewHolder) this.target;
                // The selection and the listener change only when the clicked row is not already
                // selected. The dialog closes in both cases, so picking the current category just
                // closes the picker.
                if (categoryViewHolder.adapter.selectedIndex != categoryViewHolder.getAdapterPosition()) {
                    categoryViewHolder.adapter.selectedIndex = categoryViewHolder.getAdapterPosition();
                    categoryViewHolder.adapter.notifyDataSetChanged();
                    CategoryPickerAdapter categoryPickerAdapter = categoryViewHolder.adapter;
                    Callback<PlayGroupCategoryList> callback = categoryPickerAdapter.listener;
                    if (callback != null) {
                        // getSelectedCategory is read after selectedIndex is updated, so it
                        // returns the category of the row just clicked.
                        callback.onItemClick(categoryPickerAdapter.getSelectedCategory());
                    }
                }
                categoryViewHolder.adapter.dialog.dismiss();
                break;
            }
            case 15: {
                CommentAdapter.CommentViewHolder commentViewHolder = (CommentAdapter.CommentViewHolder) this.target;
                CommentAdapter commentAdapter = commentViewHolder.adapter;
                // Sends the code 1 paired with the comment under this row. Unlike the adapters
                // above, this listener is called without a null check, so the adapter must have
                // one set.
                commentAdapter.listener.onItemClick(Pair.create(1, commentAdapter.items.get(commentViewHolder.getAdapterPosition())));
                break;
            }
            case 16: {
                CreateOwnQuestionDialogFragment createOwnQuestionDialogFragment = (CreateOwnQuestionDialogFragment) this.target;
                int index = CreateOwnQuestionDialogFragment.DEFAULT_INDEX;
                NavController navController = createOwnQuestionDialogFragment.navController;
                HashMap hashMap = new HashMap();
                // The flag goes through a map and then a Bundle. The containsKey check always
                // passes because the key was added just above, so isVideoAllowed is always true
                // for the picker.
                hashMap.put("isVideoAllowed", Boolean.TRUE);
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("isVideoAllowed")) {
                    bundle.putBoolean("isVideoAllowed", (Boolean) hashMap.get("isVideoAllowed"));
                }
                navController.navigate(R.id.action_global_nav_picker_bottomsheet_dialog_fragment, bundle, null, null);
                break;
            }
            case 17: {
                EditQuestionDialogFragment editQuestionDialogFragment = (EditQuestionDialogFragment) this.target;
                int index = EditQuestionDialogFragment.DEFAULT_INDEX;
                // Asks before deleting the attached image or video. The answer reaches the
                // fragment through a FragmentEventDispatcher with code 6.
                TwoActionDialog.show(editQuestionDialogFragment.requireActivity(), editQuestionDialogFragment.getString(R.string.label_confirm), "Delete Image/Video?", null, "Cancel", "Yes", new FragmentEventDispatcher(editQuestionDialogFragment, 6));
                break;
            }
            case 18: {
                PhoneCallDialogFragment phoneCallDialogFragment = (PhoneCallDialogFragment) this.target;
                int index = PhoneCallDialogFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneCallDialogFragment, "this$0");
                // Closes the fragment's own dialog.
                phoneCallDialogFragment.dismiss();
                break;
            }
            case 19: {
                AnswerDialogFragment answerDialogFragment = (AnswerDialogFragment) this.target;
                // Both listeners are called with null, the result listener first and the dismiss
                // listener second, before the dialog closes. Both must be set, because neither
                // call is guarded.
                answerDialogFragment.resultListener.onResult(null);
                answerDialogFragment.dismissListener.onDismiss(null);
                answerDialogFragment.dismiss();
                break;
            }
            case 20: {
                ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder activityGameDirectToOneViewHolder = (ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder) this.target;
                ActivityGameDirectToOneAdapter activityGameDirectToOneAdapter = activityGameDirectToOneViewHolder.adapter;
                // Sends the code 1 paired with this row's item. The listener is called without a
                // null check.
                activityGameDirectToOneAdapter.listener.onItemClick(Pair.create(1, activityGameDirectToOneAdapter.items.get(activityGameDirectToOneViewHolder.getAdapterPosition())));
                break;
            }
            case 21: {
                GameCommentAdapter.CommentViewHolder gameCommentViewHolder = (GameCommentAdapter.CommentViewHolder) this.target;
                GameCommentAdapter gameCommentAdapter = gameCommentViewHolder.adapter;
                // Same shape as the comment row handler above: the code 1 and the row's item, and
                // the listener must be set.
                gameCommentAdapter.listener.onItemClick(Pair.create(1, gameCommentAdapter.items.get(gameCommentViewHolder.getAdapterPosition())));
                break;
            }
            case 22: {
                ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder activityGameOneToOneViewHolder = (ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder) this.target;
                ActivityGameOneToOneAdapter activityGameOneToOneAdapter = activityGameOneToOneViewHolder.adapter;
                // Passes a Triple of 0, the row's item and 0. The item is cast to
                // ActivityGameOneToOneResList, so the adapter's list must hold that type.
                activityGameOneToOneAdapter.listener.onItemClick(new Triple<>(0, (ActivityGameOneToOneResList) activityGameOneToOneAdapter.items.get(activityGameOneToOneViewHolder.getAdapterPosition()), 0));
                break;
            }
            case 23: {
                OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment = (OneToOneQuestionDetailsFragment) this.target;
                // Uses the large image URL of the activity that the fragment is showing, together
                // with its nav controller.
                android.support.v4.media.a_2.h(1, oneToOneQuestionDetailsFragment.activityInfo.getActivityImageLargeUrl(), oneToOneQuestionDetailsFragment.navController);
                break;
            }
            case 24: {
                PrivacyGroupsMemberFragment privacyGroupsMemberFragment = (PrivacyGroupsMemberFragment) this.target;
                int index = PrivacyGroupsMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(privacyGroupsMemberFragment);
                // A LinkedHashMap keeps the two shared elements in insertion order. Each view is
                // paired with the transition name it should match on the next screen,
                // "clContainer" for the container and "rvMembers" for the list.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ConstraintLayout constraintLayout = ((ImageListBinding) privacyGroupsMemberFragment.binding).containerLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintLayout, "sharedElement");
                linkedHashMap.put(constraintLayout, "clContainer");
                RecyclerView recyclerView = ((ImageListBinding) privacyGroupsMemberFragment.binding).recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "sharedElement");
                linkedHashMap.put(recyclerView, "rvMembers");
                androidx.navigation.fragment.FragmentNavigator.Extras navigationExtras = new androidx.navigation.fragment.FragmentNavigator.Extras(linkedHashMap);
                ArrayList arrayList = new ArrayList<>();
                // Collects the user ids of the current members so the add-member screen receives
                // them as arguments.
                Iterator<GroupMember> it = privacyGroupsMemberFragment.memberList.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getUserId());
                }
                NavController controller = privacyGroupsMemberFragment.navController;
                PrivacyGroupMemberAddAction privacyGroupMemberAddAction = new PrivacyGroupMemberAddAction(arrayList);
                Objects.requireNonNull(controller);
                // The action's arguments and the shared-element extras are passed together, so the
                // transition and the data reach the destination in one navigate call.
                controller.navigate(R.id.action_nav_privacy_group_member_to_nav_add_group_member, privacyGroupMemberAddAction.getArguments(), null, navigationExtras);
                break;
            }
            case 25: {
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.target;
                int activityType = ActivityType.getActivityType(taskMessageQuestionDetailsFragment.activityInfo.getActivityType());
                String str = "";
                // Type 3 gets the title "Share the Magic!" and type 4 gets "Make Them Smile". Any
                // other type gets an empty title, but the activity's hint is still shown as the
                // message body.
                if (activityType != 3) {
                    if (activityType == 4) {
                        str = "Make Them Smile";
                    }
                } else {
                    str = "Share the Magic!";
                }
                taskMessageQuestionDetailsFragment.showTitledMessage(str, taskMessageQuestionDetailsFragment.activityInfo.getActivityTypeHint());
                break;
            }
            case 26: {
                AnswerQuestionDialogFragment answerQuestionDialogFragment = (AnswerQuestionDialogFragment) this.target;
                int index = AnswerQuestionDialogFragment.DEFAULT_INDEX;
                // The text is trimmed only for this check, so a reply of only spaces counts as
                // empty. A video with no text and no image also fails here, because only imagePath
                // is checked.
                if (TextUtils.isEmpty(((SearchHeaderBaseBinding) answerQuestionDialogFragment.binding).searchInput.getText().toString().trim()) && TextUtils.isEmpty(answerQuestionDialogFragment.imagePath)) {
                    answerQuestionDialogFragment.showMessage("Please enter text or attach image");
                } else {
                    UploadPostRequest uploadPostRequest = new UploadPostRequest();
                    uploadPostRequest.setScreenId("18");
                    uploadPostRequest.setDeviceId(answerQuestionDialogFragment.deviceId);
                    uploadPostRequest.setAutoDeleteOnOff("N");
                    // The text is Base64 encoded untrimmed, so leading and trailing spaces are
                    // kept.
                    uploadPostRequest.setText(Base64Utility.encodeToString(((SearchHeaderBaseBinding) answerQuestionDialogFragment.binding).searchInput.getText().toString()));
                    uploadPostRequest.setPushToDiscover("N");
                    uploadPostRequest.setGameId(answerQuestionDialogFragment.gameId);
                    uploadPostRequest.setParticipantId(answerQuestionDialogFragment.participantId);
                    // The post, game result and playgroup ids are set only when non-empty, which
                    // leaves those fields at their defaults otherwise.
                    if (!TextUtils.isEmpty(answerQuestionDialogFragment.postId)) {
                        uploadPostRequest.setPostId(answerQuestionDialogFragment.postId);
                    }
                    if (!TextUtils.isEmpty(answerQuestionDialogFragment.activityGameResId)) {
                        uploadPostRequest.setActivityGameResId(answerQuestionDialogFragment.activityGameResId);
                    }
                    if (!TextUtils.isEmpty(answerQuestionDialogFragment.playgroupId)) {
                        uploadPostRequest.setPlaygroupId(answerQuestionDialogFragment.playgroupId);
                    }
                    uploadPostRequest.setUserAction("WriteComment");
                    Bitmap bitmap = null;
                    // An attached image wins over a video. For a video a thumbnail is made from
                    // the file. With neither, the bitmap stays null and is still passed to
                    // getBase64String.
                    if (!TextUtils.isEmpty(answerQuestionDialogFragment.imagePath)) {
                        bitmap = answerQuestionDialogFragment.imageBitmap;
                    } else if (!TextUtils.isEmpty(answerQuestionDialogFragment.videoPath)) {
                        bitmap = ThumbnailUtils.createVideoThumbnail(answerQuestionDialogFragment.videoPath, 2);
                    }
                    // The same bitmap is encoded twice, with 500 for the main image and 100 for
                    // the small image.
                    uploadPostRequest.setImage(AppUtilities.getBase64String(bitmap, 500));
                    uploadPostRequest.setSmallPostImage(AppUtilities.getBase64String(bitmap, 100));
                    uploadPostRequest.setVideoData("dummyField");
                    ProgressDialog progressDialog = new ProgressDialog(answerQuestionDialogFragment.requireActivity());
                    progressDialog.setMessage("Uploading...");
                    progressDialog.setProgressStyle(1);
                    progressDialog.setMax(100);
                    progressDialog.setProgress(0);
                    // The dialog cannot be cancelled, so it stays up until the code handling the
                    // upload result closes it.
                    progressDialog.setCancelable(false);
                    progressDialog.setIcon(R.drawable.ic_logo);
                    progressDialog.setIndeterminate(false);
                    // The ViewModel is scoped to the activity, so fragments of the same activity
                    // share one SelectionViewModel. ProgressCallback gets the dialog so that
                    // upload progress can be shown in it, and ResponseHandler gets it with code 16
                    // when the result arrives.
                    new androidx.lifecycle.ViewModelProvider(answerQuestionDialogFragment.requireActivity(), answerQuestionDialogFragment.viewModelFactory).get(app.viewmodel.SelectionViewModel.class).repository.uploadPost(uploadPostRequest, answerQuestionDialogFragment.imagePath, answerQuestionDialogFragment.videoPath, new ProgressCallback(progressDialog, 2)).observe(answerQuestionDialogFragment.getViewLifecycleOwner(), new ResponseHandler(answerQuestionDialogFragment, progressDialog, 16));
                    break;
                }
                break;
            }
            case 27: {
                FriendPickerFragment friendPickerFragment = (FriendPickerFragment) this.target;
                int index = FriendPickerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friendPickerFragment, "this$0");
                // Goes back one destination on the fragment's nav controller.
                friendPickerFragment.navController.popBackStack();
                break;
            }
            case 28: {
                NotificationsAdapter.NotificationsViewHolder notificationsViewHolder = (NotificationsAdapter.NotificationsViewHolder) this.target;
                // Sends the code 3 paired with the notification under this row. The listener is
                // called without a null check.
                NotificationInfoList notificationInfoList = notificationsViewHolder.adapter.notifications.get(notificationsViewHolder.getAdapterPosition());
                notificationsViewHolder.adapter.listener.onItemClick(Pair.create(3, notificationInfoList));
                break;
            }
            default: {
                // Facebook login with read permissions only
                LoginFragment loginFragment = (LoginFragment) this.target;
                int index = LoginFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // A new callback manager replaces the one from any earlier click. The fragment
                // must forward activity results to this field, not to an older one.
                loginFragment.callbackManager = new CallbackManagerImpl();
                // The login result comes back through the fragment's onActivityResult, which hands
                // it to this callback manager and so to FacebookLoginCallback.
                LoginManager.getInstance().registerCallback(loginFragment.callbackManager, new FacebookLoginCallback(loginFragment));
                // Login must stay read-only: the SDK refuses publish or manage permissions here.
                LoginManager.getInstance().logInWithReadPermissions(loginFragment, Arrays.asList("email", "public_profile"));
                break;
            }
        }
    }
}
