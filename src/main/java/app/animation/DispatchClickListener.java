/*
 * Turns one click-listener class into fourteen click behaviours, chosen by the integer id fixed at
 * construction, with first and second holding the two objects that behaviour needs. Most branches
 * handle a tap on a list row: they treat first as an adapter and second as its view holder, fetch
 * the item at the holder's current position, and hand it to the adapter's callback, often wrapped
 * in a Pair whose int marks which action fired. The other branches act on fragments: they submit a
 * mood reason and navigate, close a dialog and pop the back stack, open a group-name dialog, or
 * finish a compose dialog from an upload response. The casts are unchecked, so each id must be
 * built with exactly the object types its case expects, or the click throws ClassCastException.
 */
package app.animation;

import androidx.navigation.NavController;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.SearchBarBinding;
import app.auth.ActivityViewModel;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter2;
import app.adapters.QuestionGamesAdapter;
import ui.adapters.ConversationAdapter;
import meltedor.GuestAudioAdapter;
import adapter.ActivityAdapter;
import listeners.Callback;
import results.ActivityResult2;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.DataItem;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.dashboard.mood.MoodReasonSheetFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Pair;

/**
 * Carries no state beyond its three final fields, so one instance always performs the same action
 * on the same objects for every click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 12 have their own case and every other value,
     * negative ones included, falls to the conversation branch.
     */
    public final int id;
    /**
     * Main receiver of the chosen branch, usually an adapter or fragment, cast only when the click
     * arrives.
     */
    public final Object first;
    /**
     * Second operand, usually the view holder of the clicked row, otherwise a string, dialog,
     * group or API response depending on the id.
     */
    public final Object second;

    /**
     * Arguments arrive as (first, second, id), with the id last, unlike the field order; a caller
     * that swaps first and second only fails at click time.
     */
    public DispatchClickListener(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Language row: the adapter's listener may be null, in which case the click does
            // nothing; otherwise it receives the raw item from getAudioInfoList, not a Pair.
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter) first;
                LanguageAdapter.LanguageViewHolder languageViewHolder = (LanguageAdapter.LanguageViewHolder) second;
                // Throws at once if either operand is null, before any list access.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageViewHolder, "this$1");
                Callback callback = languageAdapter.getListener();
                if (callback != null) {
                    // The position is read at click time, so a row that moved after binding still
                    // maps to the item now at its place.
                    callback.onResult(languageAdapter.getAudioInfoList().get(languageViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            // Favorite row: the listener is used without a null check and the item must be
            // non-null; it is tagged 2 here, while the same adapter sends 3 from case 1 of
            // SwitchClickListener.
            case 1:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) first;
                FavoriteAdapter.FavoriteViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) second;
                int favoriteType = FavoriteAdapter.FavoriteViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$1");
                Callback favoriteListener = favoriteAdapter.listener;
                Object favoriteItem = favoriteAdapter.items.get(favoriteViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteItem);
                favoriteListener.onResult(new Pair(2, favoriteItem));
                return;
            // Same steps as case 1 for the activity list adapter, tagged 2 (SwitchClickListener's
            // case 2 sends 3).
            case 2:
                ActivityListAdapter activityListAdapter = (ActivityListAdapter) first;
                ActivityListAdapter.ActivityListViewHolder activityListViewHolder = (ActivityListAdapter.ActivityListViewHolder) second;
                int activityListType = ActivityListAdapter.ActivityListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityListViewHolder, "this$1");
                Callback activityListListener = activityListAdapter.listener;
                Object activityListItem = activityListAdapter.items.get(activityListViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityListItem);
                activityListListener.onResult(new Pair(2, activityListItem));
                return;
            // Same steps for the song list adapter, tagged 2 (3 from SwitchClickListener's case
            // 3).
            case 3:
                SongListAdapter songListAdapter = (SongListAdapter) first;
                SongListAdapter.SongListViewHolder songListViewHolder = (SongListAdapter.SongListViewHolder) second;
                int songListType = SongListAdapter.SongListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songListViewHolder, "this$1");
                Callback songListListener = songListAdapter.listener;
                Object songItem = songListAdapter.items.get(songListViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(songItem);
                songListListener.onResult(new Pair(2, songItem));
                return;
            // Same steps for the activity day adapter, but tagged 1.
            case 4:
                ActivityDayAdapter activityDayAdapter = (ActivityDayAdapter) first;
                ActivityDayAdapter.ActivityDayViewHolder activityDayViewHolder = (ActivityDayAdapter.ActivityDayViewHolder) second;
                int activityDayType = ActivityDayAdapter.ActivityDayViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityDayAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityDayViewHolder, "this$1");
                Callback activityDayListener = activityDayAdapter.listener;
                Object activityDayItem = activityDayAdapter.items.get(activityDayViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityDayItem);
                activityDayListener.onResult(new Pair(1, activityDayItem));
                return;
            // Activity row tagged 4; SwitchClickListener's case 5 sends 1 for the same adapter, so
            // the receiver can tell the two listeners apart by this int.
            case 5:
                ActivityAdapter activityAdapter = (ActivityAdapter) first;
                ActivityAdapter.ActivityViewHolder activityViewHolder = (ActivityAdapter.ActivityViewHolder) second;
                int activityType = ActivityAdapter.ActivityViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityViewHolder, "this$1");
                Callback activityListener = activityAdapter.listener;
                Object activityItem = activityAdapter.items.get(activityViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityItem);
                activityListener.onResult(new Pair(4, activityItem));
                return;
            // Guest audio row, reported through the adapter's onItemClick callback and tagged 2.
            case 6:
                GuestAudioAdapter guestAudioAdapter = (GuestAudioAdapter) first;
                GuestAudioAdapter.SongViewHolder songViewHolder = (GuestAudioAdapter.SongViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guestAudioAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songViewHolder, "this$1");
                Callback guestAudioListener = guestAudioAdapter.onItemClick;
                Object guestAudioItem = guestAudioAdapter.items.get(songViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(guestAudioItem);
                guestAudioListener.onResult(new Pair(2, guestAudioItem));
                return;
            // Mood reason sheet submit: second is the expression message captured when the
            // listener was built.
            case 7:
                MoodReasonSheetFragment moodReasonSheetFragment = (MoodReasonSheetFragment) first;
                String expressionMessage = (String) second;
                int defaultIndex = MoodReasonSheetFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodReasonSheetFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expressionMessage, "$expressionMessage");
                String reasonText = String.valueOf(((SearchBarBinding) moodReasonSheetFragment.binding).searchField.getText());
                // Only text with something left after trimming is sent, e.g. "   " trims to "" and
                // skips the request, while " tired " is sent untrimmed.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) reasonText).toString(), "")) {
                    ((ActivityViewModel) moodReasonSheetFragment.viewModel).sendMoodReason(reasonText).observe(moodReasonSheetFragment, new ObserverDispatcher(moodReasonSheetFragment, 13));
                }
                // Navigation happens whether or not the reason was sent, so a blank reason still
                // opens the mood info sheet.
                NavController navController = moodReasonSheetFragment.navController;
                kotlin.jvm.internal.Intrinsics.checkNotNull(navController);
                // The field text is read again here, so the reason placed in the bundle is the
                // untrimmed text and may be empty.
                HashMap arguments = androidx.databinding.d_2.i("expressionMessage", expressionMessage, "reason", String.valueOf(((SearchBarBinding) moodReasonSheetFragment.binding).searchField.getText()));
                Bundle bundle = new Bundle();
                // Each argument is copied into the Bundle only if its key is in the map.
                if (arguments.containsKey("expressionMessage")) {
                    bundle.putString("expressionMessage", (String) arguments.get("expressionMessage"));
                }
                if (arguments.containsKey("reason")) {
                    bundle.putString("reason", (String) arguments.get("reason"));
                }
                navController.navigate(R.id.action_global_nav_mood_info_sheet, bundle, null, null);
                return;
            // Watch list row: the event source must be non-null, and the event carries tag 2 with
            // the item at the clicked position.
            case 8:
                WatchListAdapter2 watchListAdapter2 = (WatchListAdapter2) first;
                WatchListAdapter2.WatchListViewHolder watchListViewHolder = (WatchListAdapter2.WatchListViewHolder) second;
                int watchListType = WatchListAdapter2.WatchListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchListAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchListViewHolder, "this$1");
                ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter2.eventSource;
                kotlin.jvm.internal.Intrinsics.checkNotNull(itemEventSource);
                android.util.Pair event = android.util.Pair.create(2, watchListAdapter2.items.get(watchListViewHolder.getBindingAdapterPosition()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "create(\n                …on]\n                    )");
                // The position is read a second time and passed alongside the event.
                itemEventSource.onItemClick(event, watchListViewHolder.getBindingAdapterPosition());
                return;
            // Question games item: the DataItem was fixed when this listener was built, not looked
            // up by position, and a null clickListener makes the click a no-op.
            case 9:
                QuestionGamesAdapter.ItemViewHolder itemViewHolder = (QuestionGamesAdapter.ItemViewHolder) first;
                DataItem dataItem = (DataItem) second;
                Callback<DataItem> questionGamesListener = itemViewHolder.adapter.clickListener;
                if (questionGamesListener != null) {
                    questionGamesListener.onResult(dataItem);
                    return;
                }
                return;
            // Closes the dialog first, then pops the fragment's back stack.
            case 10:
                PlayGroupMemberFragment playGroupMemberFragment = (PlayGroupMemberFragment) first;
                AlertDialog alertDialog = (AlertDialog) second;
                int initialPosition = PlayGroupMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(playGroupMemberFragment);
                alertDialog.dismiss();
                playGroupMemberFragment.navController.popBackStack();
                return;
            // Opens the fragment's name dialog prefilled with the clicked group's current name.
            case 11:
                PrivacyGroupsMemberFragment privacyGroupsMemberFragment = (PrivacyGroupsMemberFragment) first;
                PrivacyGroup privacyGroup = (PrivacyGroup) second;
                int groupsInitialPosition = PrivacyGroupsMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(privacyGroupsMemberFragment);
                privacyGroupsMemberFragment.showGroupNameDialog(privacyGroup.getGroupName());
                return;
            // Finishes the compose dialog after an upload, with second holding the response whose
            // body is read as an UploadPostResponse.
            case 12:
                TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = (TaskAndMessageComposeDialogFragment) first;
                ApiResponse apiResponse = (ApiResponse) second;
                int composeFlags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
                Objects.requireNonNull(taskAndMessageComposeDialogFragment);
                // Only a non-empty tag or participation status overwrites activityInfo; a null or
                // "" value keeps what was already there.
                if (!TextUtils.isEmpty(((UploadPostResponse) apiResponse.body).getActivityTagStatus())) {
                    taskAndMessageComposeDialogFragment.activityInfo.setActivityTag(((UploadPostResponse) apiResponse.body).getActivityTagStatus());
                }
                if (!TextUtils.isEmpty(((UploadPostResponse) apiResponse.body).getParticipationStatus())) {
                    taskAndMessageComposeDialogFragment.activityInfo.setUserParticipationStatus(((UploadPostResponse) apiResponse.body).getParticipationStatus());
                }
                // Posts null to the task and group view models before the result is reported.
                taskAndMessageComposeDialogFragment.taskViewModel.postResult(null);
                taskAndMessageComposeDialogFragment.groupViewModel.postGroups(null);
                // The callback is optional; when present it receives the updated activityInfo
                // together with the response body.
                Callback resultCallback = taskAndMessageComposeDialogFragment.resultCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(new ActivityResult2<>(taskAndMessageComposeDialogFragment.activityInfo, (UploadPostResponse) apiResponse.body));
                }
                // Dismissal comes last, after the callback has run.
                taskAndMessageComposeDialogFragment.dismiss();
                return;
            // Every id not matched above, conversation row: the listener gets an android.util.Pair
            // tagged 3 (SwitchClickListener's case 13 sends 4).
            default:
                ConversationAdapter conversationAdapter = (ConversationAdapter) first;
                ConversationAdapter.ConversationViewHolder conversationViewHolder = (ConversationAdapter.ConversationViewHolder) second;
                int conversationType = ConversationAdapter.TYPE_DEFAULT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationViewHolder, "this$1");
                Conversation conversation = conversationAdapter.conversations.get(conversationViewHolder.getBindingAdapterPosition());
                conversationAdapter.clickListener.onResult(android.util.Pair.create(3, conversation));
                return;
        }
    }
}
