/*
 * Maps one click listener type onto sixteen behaviours, picked by the id fixed at construction and
 * applied to the objects held in first and second. Several branches repeat the list-row pattern of
 * DispatchClickListener: cast to an adapter and view holder, fetch the item at the holder's
 * current position, and pass it to the adapter's callback, usually under a different Pair tag from
 * that class, so one adapter can report two actions. Other branches pass a permission result to
 * the recorder fragment, close a dialog and go back, pick a watch-list event from the row's text,
 * show a tooltip for a login-day activity, share an upload response through a chooser, open
 * profile settings, or run a snackbar action. Each id must be built with the exact types its case
 * casts to, since nothing is checked before the click.
 */
package app.animation;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityTagUtils;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.DataItem;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserMoodHistory;
import com.zenrevel.android.activity.models.UserProfileData;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.utils.tooltip.ViewTooltip;

import java.util.Objects;

import kotlin.Pair;

import profile.ProfileSettingsAction;
import app.adapters.LoginDayActivityAdapter;
import app.adapters.QuestionGamesAdapter;
import app.mood.adapter.MoodHistoryAdapter;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter2;
import app.snackbar.CustomSnackbar;
import ui.adapters.ConversationAdapter;
import meltedor.GuestAudioAdapter;
import adapter.ActivityAdapter;
import listeners.Callback;
import permissionresults.PermissionResult;
import util.StringUtils;

/**
 * Immutable after construction; every click of one instance takes the same branch with the same
 * two objects.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch; 0 to 14 have their own case and any other value runs the snackbar
     * branch.
     */
    public final int id;
    /**
     * Main receiver of the branch, cast only when the click arrives.
     */
    public final Object first;
    /**
     * Second operand, such as the clicked row's view holder, a dialog, a view, a listener or a
     * response.
     */
    public final Object second;

    /**
     * The id is the last argument, though stored first.
     */
    public SwitchClickListener(Object first, Object second, int id) {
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
            // Audio category row: a null listener makes the click a no-op, otherwise the raw item
            // from getAudioInfoList is passed.
            case 0:
                AudioCategoryAdapter audioCategoryAdapter = (AudioCategoryAdapter) first;
                AudioCategoryAdapter.AudioCategoryViewHolder audioCategoryViewHolder = (AudioCategoryAdapter.AudioCategoryViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCategoryAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCategoryViewHolder, "this$1");
                Callback callback = audioCategoryAdapter.getListener();
                if (callback != null) {
                    callback.onResult(audioCategoryAdapter.getAudioInfoList().get(audioCategoryViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            // Favorite row tagged 3, versus 2 from DispatchClickListener's case 1; the listener
            // must be non-null.
            case 1:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) first;
                FavoriteAdapter.FavoriteViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) second;
                int favoriteType = FavoriteAdapter.FavoriteViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$1");
                Callback favoriteListener = favoriteAdapter.listener;
                Object favoriteItem = favoriteAdapter.items.get(favoriteViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteItem);
                favoriteListener.onResult(new Pair(3, favoriteItem));
                return;
            // Activity list row tagged 3, versus 2 from the other listener.
            case 2:
                ActivityListAdapter activityListAdapter = (ActivityListAdapter) first;
                ActivityListAdapter.ActivityListViewHolder activityListViewHolder = (ActivityListAdapter.ActivityListViewHolder) second;
                int activityListType = ActivityListAdapter.ActivityListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityListViewHolder, "this$1");
                Callback activityListListener = activityListAdapter.listener;
                Object activityListItem = activityListAdapter.items.get(activityListViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityListItem);
                activityListListener.onResult(new Pair(3, activityListItem));
                return;
            // Song list row tagged 3, versus 2 from the other listener.
            case 3:
                SongListAdapter songListAdapter = (SongListAdapter) first;
                SongListAdapter.SongListViewHolder songListViewHolder = (SongListAdapter.SongListViewHolder) second;
                int songListType = SongListAdapter.SongListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songListViewHolder, "this$1");
                Callback songListListener = songListAdapter.listener;
                Object songItem = songListAdapter.items.get(songListViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(songItem);
                songListListener.onResult(new Pair(3, songItem));
                return;
            // Passes all work to RecorderFragment.handleClick; here first is the PermissionResult
            // and second the fragment, the reverse of the fragment-first order used elsewhere.
            case 4:
                RecorderFragment.handleClick((PermissionResult) first, (RecorderFragment) second);
                return;
            // Activity row tagged 1, versus 4 from DispatchClickListener's case 5.
            case 5:
                ActivityAdapter activityAdapter = (ActivityAdapter) first;
                ActivityAdapter.ActivityViewHolder activityViewHolder = (ActivityAdapter.ActivityViewHolder) second;
                int activityType = ActivityAdapter.ActivityViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityViewHolder, "this$1");
                Callback activityListener = activityAdapter.listener;
                Object activityItem = activityAdapter.items.get(activityViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityItem);
                activityListener.onResult(new Pair(1, activityItem));
                return;
            // Closes the dialog first, then pops the back stack of the bottom sheet's
            // navController.
            case 6:
                ActionBottomDialogFragment actionBottomDialogFragment = (ActionBottomDialogFragment) first;
                AlertDialog alertDialog = (AlertDialog) second;
                int initialValue = ActionBottomDialogFragment.INITIAL_VALUE;
                Objects.requireNonNull(actionBottomDialogFragment);
                alertDialog.dismiss();
                actionBottomDialogFragment.navController.popBackStack();
                return;
            // Guest audio row tagged 3 through onItemClick.
            case 7:
                GuestAudioAdapter guestAudioAdapter = (GuestAudioAdapter) first;
                GuestAudioAdapter.SongViewHolder songViewHolder = (GuestAudioAdapter.SongViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guestAudioAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songViewHolder, "this$1");
                // A negative position means the holder has no adapter position at the moment, e.g.
                // just after its row was removed, and items.get would throw, so the click is
                // dropped.
                if (songViewHolder.getBindingAdapterPosition() < 0) return;
                Callback guestAudioListener = guestAudioAdapter.onItemClick;
                Object guestAudioItem = guestAudioAdapter.items.get(songViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNull(guestAudioItem);
                guestAudioListener.onResult(new Pair(3, guestAudioItem));
                return;
            // Mood history row, with the same negative-position guard; a null clickListener makes
            // the click do nothing.
            case 8:
                MoodHistoryAdapter moodHistoryAdapter = (MoodHistoryAdapter) first;
                MoodHistoryAdapter.MoodViewHolder moodViewHolder = (MoodHistoryAdapter.MoodViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodHistoryAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodViewHolder, "this$1");
                if (moodViewHolder.getBindingAdapterPosition() < 0) return;
                if (moodHistoryAdapter.clickListener != null) {
                    Object moodItem = moodHistoryAdapter.histories.get(moodViewHolder.getBindingAdapterPosition());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moodItem, "settingsItems[bindingAdapterPosition]");
                    moodHistoryAdapter.clickListener.onResult((UserMoodHistory) moodItem);
                    return;
                }
                return;
            // Watch list row whose event depends on the item's text; if eventSource is null the
            // click is ignored.
            case 9:
                WatchListAdapter2 watchListAdapter2 = (WatchListAdapter2) first;
                WatchListAdapter2.WatchListViewHolder watchListViewHolder = (WatchListAdapter2.WatchListViewHolder) second;
                int watchListType = WatchListAdapter2.WatchListViewHolder.TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchListAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchListViewHolder, "this$1");
                if (watchListAdapter2.eventSource != null) {
                    UserWatchList userWatchList = watchListAdapter2.items.get(watchListViewHolder.getBindingAdapterPosition());
                    // Checks run in order: centerText equal to the edit_watch_list string sends 5,
                    // equal to add_to_watch_list sends 6, and only then does status "Watching"
                    // send 9; an item with the edit text and status "Watching" therefore sends 5.
                    if (StringUtils.areEqual(userWatchList.getCenterText(), watchListAdapter2.context.getResources().getString(R.string.edit_watch_list))) {
                        ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter2.eventSource;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(itemEventSource);
                        android.util.Pair event = android.util.Pair.create(5, userWatchList);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "create(\n                …                        )");
                        itemEventSource.onItemClick(event, watchListViewHolder.getBindingAdapterPosition());
                        return;
                    } else if (StringUtils.areEqual(userWatchList.getCenterText(), watchListAdapter2.context.getResources().getString(R.string.add_to_watch_list))) {
                        ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter2.eventSource;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(itemEventSource);
                        android.util.Pair event = android.util.Pair.create(6, userWatchList);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "create(\n                …                        )");
                        itemEventSource.onItemClick(event, watchListViewHolder.getBindingAdapterPosition());
                        return;
                    } else if (StringUtils.areEqual(userWatchList.getStatus(), "Watching")) {
                        ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter2.eventSource;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(itemEventSource);
                        android.util.Pair event = android.util.Pair.create(9, userWatchList);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "create(\n                …                        )");
                        itemEventSource.onItemClick(event, watchListViewHolder.getBindingAdapterPosition());
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Login day activity: shows a tooltip, with first the row's holder and second a view
            // used only to resolve the colour resource.
            case 10:
                LoginDayActivityAdapter.LoginDayActivityViewHolder loginDayActivityViewHolder = (LoginDayActivityAdapter.LoginDayActivityViewHolder) first;
                View targetView = (View) second;
                int loginDayType = LoginDayActivityAdapter.LoginDayActivityViewHolder.TYPE;
                Objects.requireNonNull(loginDayActivityViewHolder);
                // The tooltip is anchored on the clicked view passed to onClick, not on second.
                ViewTooltip tooltip = ViewTooltip.of(view);
                // The text comes from the item at the holder's current position; the same item is
                // looked up again below to pick the colour from its activity tag.
                String tagInfoText = ActivityTagUtils.getTagInfoText(loginDayActivityViewHolder.adapter.items.get(loginDayActivityViewHolder.getBindingAdapterPosition()));
                ViewTooltip.TooltipView tooltipView = tooltip.tooltipView;
                tooltipView.setText(tagInfoText);
                tooltip.tooltipView.setTextColor(-1);
                // Text size is changed only when the tooltip's child is a TextView; other children
                // keep their own size.
                if (tooltipView.childView instanceof TextView) {
                    ((TextView) tooltipView.childView).setTextSize(1, 16.0f);
                }
                // Requests a redraw after text and colour have changed.
                tooltip.tooltipView.postInvalidate();
                tooltip.tooltipView.setAutoHide(true);
                tooltip.tooltipView.setDuration(1000L);
                tooltip.tooltipView.setColor(targetView.getContext().getResources().getColor(ActivityTagUtils.getTagColor(((LoginDayActivityInfoList) loginDayActivityViewHolder.adapter.items.get(loginDayActivityViewHolder.getBindingAdapterPosition())).getActivityTag())));
                tooltip.tooltipView.setPosition(ViewTooltip.Position.BOTTOM);
                tooltip.show();
                return;
            // Question games item reported to actionListener, while DispatchClickListener's case 9
            // uses clickListener for the same holder type.
            case 11:
                QuestionGamesAdapter.ItemViewHolder itemViewHolder = (QuestionGamesAdapter.ItemViewHolder) first;
                DataItem dataItem = (DataItem) second;
                Callback<DataItem> questionGamesListener = itemViewHolder.adapter.actionListener;
                if (questionGamesListener != null) {
                    questionGamesListener.onResult(dataItem);
                    return;
                }
                return;
            // Share branch after an upload: builds a plain-text ACTION_SEND intent from the
            // response body.
            case 12:
                TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = (TaskAndMessageComposeDialogFragment) first;
                ApiResponse apiResponse = (ApiResponse) second;
                int composeFlags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
                Objects.requireNonNull(taskAndMessageComposeDialogFragment);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Text and subject extras are added only when non-empty, so the share target may
                // get an intent with neither.
                if (!TextUtils.isEmpty(((UploadPostResponse) apiResponse.body).getOutsideZenrevelEmailMessage())) {
                    intent.putExtra("android.intent.extra.TEXT", ((UploadPostResponse) apiResponse.body).getOutsideZenrevelEmailMessage());
                }
                if (!TextUtils.isEmpty(((UploadPostResponse) apiResponse.body).getOutsideZenrevelEmailSubject())) {
                    intent.putExtra("android.intent.extra.SUBJECT", ((UploadPostResponse) apiResponse.body).getOutsideZenrevelEmailSubject());
                }
                // Request code 1212 comes back with the chooser's result to the fragment's
                // activity-result handling.
                taskAndMessageComposeDialogFragment.startActivityForResult(Intent.createChooser(intent, "Share via"), 1212);
                // Unlike DispatchClickListener's case 12, activityInfo is not updated and no
                // result callback runs; both view models still get null before the dialog is
                // dismissed.
                taskAndMessageComposeDialogFragment.taskViewModel.postResult(null);
                taskAndMessageComposeDialogFragment.groupViewModel.postGroups(null);
                taskAndMessageComposeDialogFragment.dismiss();
                return;
            // Conversation row, android.util.Pair tagged 4, versus 3 from the other listener's
            // default branch.
            case 13:
                ConversationAdapter conversationAdapter = (ConversationAdapter) first;
                ConversationAdapter.ConversationViewHolder conversationViewHolder = (ConversationAdapter.ConversationViewHolder) second;
                int conversationType = ConversationAdapter.TYPE_DEFAULT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationViewHolder, "this$1");
                Conversation conversation = conversationAdapter.conversations.get(conversationViewHolder.getBindingAdapterPosition());
                conversationAdapter.clickListener.onResult(android.util.Pair.create(4, conversation));
                return;
            // Opens profile settings with the captured profile data, but only while the fragment's
            // loginResponse is non-null; otherwise the click does nothing.
            case 14:
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) first;
                UserProfileData userProfileData = (UserProfileData) second;
                int profileValue = ProfileSettingsFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileData, "$profileData");
                if (profileSettingsFragment.loginResponse != null) {
                    profileSettingsFragment.navController.navigate(new ProfileSettingsAction(1, userProfileData));
                    return;
                }
                return;
            // Every id not matched above, snackbar action: first is the snackbar, second the
            // caller's action listener.
            default:
                CustomSnackbar customSnackbar = (CustomSnackbar) first;
                View.OnClickListener onClickListener = (View.OnClickListener) second;
                CustomSnackbar currentSnackbar = CustomSnackbar.current;
                Objects.requireNonNull(customSnackbar);
                // The wrapped listener gets the same clicked view and runs before the snackbar is
                // dismissed.
                onClickListener.onClick(view);
                customSnackbar.dismiss();
                return;
        }
    }
}
