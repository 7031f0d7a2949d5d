/*
 * Dispatches one click to one of thirteen behaviours, chosen by the kind fixed at construction, in
 * the same way as ActionClickListener but with other item tags and targets. Adapter branches read
 * the row at the holder's binding position and pass it, tagged with an integer, to the adapter's
 * callback; the watch-list branch derives its tag from the row's status. The other branches open
 * the dashboard after clearing the notification counters, forward a data item from a
 * question-games holder, or show a language-selection prompt. Target and payload are untyped and
 * cast per branch, so each caller must pass objects matching its kind.
 */
package app.ui.clicks;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ActivityAdapter;
import app.adapters.QuestionGamesAdapter;
import app.animation.ActivityDayAdapter;
import app.animation.ActivityListAdapter;
import app.animation.FavoriteAdapter;
import animation.OptionAdapter;
import app.animation.SongListAdapter;
import app.auth.ActivityViewModel;
import listeners.Callback;
import app.databinding.GroupDialogBaseBinding;
import games.LanguageSelectionClickListener;
import navigation.NavGraphDirections;
import app.profile.ProfileItemAdapter;
import util.StringUtils;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter;
import meltedor.GuestAudioAdapter;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.DataItem;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.ProfileItem;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAndPageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own branch; every other value reaches the profile-item branch.
     */
    public final int kind;
    /**
     * Owner of the click, cast to the activity, adapter, view holder or fragment that the branch
     * expects.
     */
    public final Object target;
    /**
     * Second object for the branch, such as a menu item, a response, a clicked view holder, a data
     * item or a binding.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Replays the click as a selection of the search menu item through the activity's
            // options-menu handling.
            case 0 -> {
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                MenuItem menuItemSearch = (MenuItem) payload;
                int i = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItemSearch, "menuItemSearch");
                dashboardActivity.onOptionsItemSelected(menuItemSearch);
            }
            // Flushes the view model's disk queue, zeroes both notification counters, then
            // navigates to the new dashboard, passing the watch-list response; viewModel and
            // navController must already be set.
            case 1 -> {
                DashboardActivity dashboardActivity2 = (DashboardActivity) target;
                GetWatchListResponse getWatchListResponse = (GetWatchListResponse) payload;
                int i2 = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                ViewModel viewModel = dashboardActivity2.viewModel;
                // The stored ViewModel is cast to ActivityViewModel, so any other view-model type
                // throws ClassCastException here.
                Intrinsics.checkNotNull(viewModel);
                ((ActivityViewModel) viewModel).flushDiskQueue();
                // With visibleNotificationCount at 0, count updates that arrive in
                // DashboardCountObserver while the activity is in the foreground no longer refresh
                // the badge until that field rises again.
                dashboardActivity2.notificationCount = 0;
                dashboardActivity2.visibleNotificationCount = 0;
                NavController navController = dashboardActivity2.navController;
                Intrinsics.checkNotNull(navController);
                navController.navigate(new NavGraphDirections.ActionGlobalNavDashboardNew(getWatchListResponse));
            }
            // Cases 2 to 6 and 8 mirror ActionClickListener's adapter branches with different
            // tags: 1 for favourites, activity lists, songs, options and guest audio.
            case 2 -> {
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) target;
                RecyclerView.ViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) payload;
                int i3 = FavoriteAdapter.FavoriteViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(favoriteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$1");
                Callback callback = favoriteAdapter.clickListener;
                // Throws on a null slot or a position outside the list, because the index comes
                // straight from the holder's binding position.
                Object obj = favoriteAdapter.items.get(favoriteViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj);
                callback.onResult(new Pair<>(1, obj));
            }
            case 3 -> {
                ActivityListAdapter activityListAdapter = (ActivityListAdapter) target;
                RecyclerView.ViewHolder activityListViewHolder = (ActivityListAdapter.ActivityListViewHolder) payload;
                int i4 = ActivityListAdapter.ActivityListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activityListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityListViewHolder, "this$1");
                Callback callback2 = activityListAdapter.clickListener;
                Object obj2 = activityListAdapter.items.get(activityListViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj2);
                callback2.onResult(new Pair<>(1, obj2));
            }
            case 4 -> {
                SongListAdapter songListAdapter = (SongListAdapter) target;
                RecyclerView.ViewHolder songListViewHolder = (SongListAdapter.SongListViewHolder) payload;
                int i5 = SongListAdapter.SongListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(songListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(songListViewHolder, "this$1");
                Callback callback3 = songListAdapter.clickListener;
                Object obj3 = songListAdapter.items.get(songListViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj3);
                callback3.onResult(new Pair<>(1, obj3));
            }
            case 5 -> {
                OptionAdapter optionAdapter = (OptionAdapter) target;
                RecyclerView.ViewHolder optionViewHolder = (OptionAdapter.OptionViewHolder) payload;
                int i6 = OptionAdapter.OptionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$1");
                Callback callback4 = optionAdapter.clickListener;
                // The option callback may be unset, and the click is then dropped without touching
                // the list.
                if (callback4 != null) {
                    callback4.onResult(new Pair<>(1, optionAdapter.items.get(optionViewHolder.getBindingAdapterPosition())));
                }
            }
            // Day items carry tag 6 here, not the 5 that ActionClickListener sends for the same
            // adapter.
            case 6 -> {
                ActivityDayAdapter activityDayAdapter = (ActivityDayAdapter) target;
                RecyclerView.ViewHolder activityDayViewHolder = (ActivityDayAdapter.ActivityDayViewHolder) payload;
                int i7 = ActivityDayAdapter.ActivityDayViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activityDayAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityDayViewHolder, "this$1");
                Callback callback5 = activityDayAdapter.clickListener;
                Object obj4 = activityDayAdapter.items.get(activityDayViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj4);
                callback5.onResult(new Pair<>(6, obj4));
            }
            // Rows of ActivityAdapter are sent to its callback with tag 5.
            case 7 -> {
                ActivityAdapter activityAdapter = (ActivityAdapter) target;
                RecyclerView.ViewHolder activityViewHolder = (ActivityAdapter.ActivityViewHolder) payload;
                int i8 = ActivityAdapter.ActivityViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityViewHolder, "this$1");
                Callback callback6 = activityAdapter.clickListener;
                Object obj5 = activityAdapter.items.get(activityViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj5);
                callback6.onResult(new Pair<>(5, obj5));
            }
            case 8 -> {
                GuestAudioAdapter guestAudioAdapter = (GuestAudioAdapter) target;
                RecyclerView.ViewHolder songViewHolder = (GuestAudioAdapter.SongViewHolder) payload;
                Intrinsics.checkNotNullParameter(guestAudioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(songViewHolder, "this$1");
                Callback callback7 = guestAudioAdapter.onItemClick;
                Object obj6 = guestAudioAdapter.items.get(songViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj6);
                callback7.onResult(new Pair<>(1, obj6));
            }
            // Maps the row's status to an event tag: "CancelInvitation" gives 3, "AddToWatchList"
            // gives 0 and "Watching" gives 7, while any other status sends nothing. Example: a row
            // at position 2 with status "Watching" sends (7, row) with position 2.
            case 9 -> {
                WatchListAdapter watchListAdapter = (WatchListAdapter) target;
                RecyclerView.ViewHolder watchListViewHolder = (WatchListAdapter.WatchListViewHolder) payload;
                int i10 = WatchListAdapter.WatchListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(watchListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(watchListViewHolder, "this$1");
                UserWatchList userWatchList = watchListAdapter.items.get(watchListViewHolder.getBindingAdapterPosition());
                if (StringUtils.areEqual(userWatchList.getStatus(), "CancelInvitation")) {
                    // The event source must be set in each status branch, or the null check
                    // throws.
                    ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter.itemEventSource;
                    Intrinsics.checkNotNull(itemEventSource);
                    android.util.Pair<Integer, UserWatchList> create = android.util.Pair.create(3, userWatchList);
                    Intrinsics.checkNotNullExpressionValue(create, "create(\n                …                        )");
                    itemEventSource.onItemClick(create, watchListViewHolder.getBindingAdapterPosition());
                } else if (StringUtils.areEqual(userWatchList.getStatus(), "AddToWatchList")) {
                    ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource2 = watchListAdapter.itemEventSource;
                    Intrinsics.checkNotNull(itemEventSource2);
                    android.util.Pair<Integer, UserWatchList> create2 = android.util.Pair.create(0, userWatchList);
                    Intrinsics.checkNotNullExpressionValue(create2, "create(\n                …                        )");
                    itemEventSource2.onItemClick(create2, watchListViewHolder.getBindingAdapterPosition());
                } else if (StringUtils.areEqual(userWatchList.getStatus(), "Watching")) {
                    ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource3 = watchListAdapter.itemEventSource;
                    Intrinsics.checkNotNull(itemEventSource3);
                    android.util.Pair<Integer, UserWatchList> create3 = android.util.Pair.create(7, userWatchList);
                    Intrinsics.checkNotNullExpressionValue(create3, "create(\n                …                        )");
                    itemEventSource3.onItemClick(create3, watchListViewHolder.getBindingAdapterPosition());
                }
            }
            // Here the target is a view holder, not an adapter, and the data item was given at
            // construction, so no position lookup happens; an unset adapter callback makes the
            // click do nothing.
            case 10 -> {
                QuestionGamesAdapter.ItemViewHolder itemViewHolder = (QuestionGamesAdapter.ItemViewHolder) target;
                DataItem dataItem = (DataItem) payload;
                Callback<DataItem> callback8 = itemViewHolder.adapter.clickListener;
                if (callback8 != null) {
                    callback8.onResult(dataItem);
                }
            }
            // Shows a message with an action, and the action's click is handled by a
            // LanguageSelectionClickListener built from the fragment, the dialog binding and kind
            // 1.
            case 11 -> {
                PlayGroupMemberFragment playGroupMemberFragment = (PlayGroupMemberFragment) target;
                GroupDialogBaseBinding groupDialogBaseBinding = (GroupDialogBaseBinding) payload;
                int i11 = PlayGroupMemberFragment.INITIAL_POSITION;
                playGroupMemberFragment.showMessageWithAction(playGroupMemberFragment.getString(R.string.message_language_selection), new LanguageSelectionClickListener(playGroupMemberFragment, groupDialogBaseBinding, 1));
            }
            // Profile rows: every kind outside 0 to 11 lands here.
            default -> {
                ProfileItemAdapter profileItemAdapter = (ProfileItemAdapter) target;
                RecyclerView.ViewHolder profileItemViewHolder = (ProfileItemAdapter.ProfileItemViewHolder) payload;
                Intrinsics.checkNotNullParameter(profileItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileItemViewHolder, "this$1");
                // A negative position means the holder is not bound to a row
                // (RecyclerView.NO_POSITION is -1), so the click is dropped instead of indexing
                // the list with -1.
                if (profileItemViewHolder.getBindingAdapterPosition() < 0) return;
                // The item is fetched only when a listener is set to receive it; without one the
                // click does nothing.
                if (profileItemAdapter.clickListener != null) {
                    Object obj7 = profileItemAdapter.items.get(profileItemViewHolder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj7, "profileItems[bindingAdapterPosition]");
                    // The list element is cast to ProfileItem, so the items list must hold only
                    // profile items.
                    ProfileItem profileItem = (ProfileItem) obj7;
                    profileItemAdapter.clickListener.onResult(profileItem);
                }
            }
        }
    }

    /**
     * The arguments come in the same order as ActionClickListener's constructor: target, payload,
     * then kind.
     */
    public MenuAndPageClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
