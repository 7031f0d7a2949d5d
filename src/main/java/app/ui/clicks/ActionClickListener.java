/*
 * Routes one click to one of fifteen behaviours, chosen by the integer kind fixed at construction,
 * so a single listener class serves adapters, activities, dialogs, fragments and snackbars. The
 * constructor stores an untyped target and payload, and each branch casts them to the types it
 * expects, so a caller must pair kind with matching objects or the cast throws ClassCastException.
 * Most adapter branches read the clicked row through the view holder's current binding position
 * and pass it, tagged with a small integer, to that adapter's callback. The other branches
 * navigate, publish view-model data, or run a wrapped listener and then dismiss a snackbar.
 */
package app.ui.clicks;

import android.support.v4.media.a_2;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ActivityDayAdapter;
import app.animation.ActivityListAdapter;
import app.animation.BackgroundAudioAdapter;
import app.animation.FavoriteAdapter;
import animation.OptionAdapter;
import app.animation.SongListAdapter;
import app.base.BaseFragment;
import listeners.Callback;
import app.databinding.SearchHeaderBaseBinding;
import app.games.ui.AnswerDialogFragment;
import app.mood.ui.MoodPagerAdapter;
import navigation.NavGraphDirections;
import profile.ProfileSettingsAction;
import results.ActivityResult2;
import app.snackbar.CustomSnackbar;
import app.ui.callbacks.CommentAdapter;
import app.viewmodel.PlayGroupActivityViewModel;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter;
import meltedor.GuestAudioAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserProfileData;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio;
import com.zenrevel.android.activity.ui.intro.ZenrevelIntroFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no mutable state: the three final fields are set once in the constructor and only read on
 * each click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 13 have their own case and every other value,
     * including negative ones, takes the snackbar branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, usually the adapter, activity, fragment or snackbar that owns the
     * click, cast to a different type in each branch.
     */
    public final Object target;
    /**
     * Second object the branch needs, such as the clicked row's view holder, a menu item, a
     * response, profile data or a wrapped listener; its required type depends on kind.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Arrow-style cases run only their own block, so no branch falls through into the next.
        switch (kind) {
            // Replays the click as a selection of the stored menu item through the activity's
            // normal options-menu handling.
            case 0 -> {
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                MenuItem menuItemPhone = (MenuItem) payload;
                int i = DashboardActivity.REQUEST_CODE;
                // These Kotlin intrinsics throw NullPointerException naming the value when it is
                // null, so a branch fails before doing any work with a missing object.
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItemPhone, "menuItemPhone");
                dashboardActivity.onOptionsItemSelected(menuItemPhone);
            }
            case 1 -> {
                BackgroundAudioAdapter backgroundAudioAdapter = (BackgroundAudioAdapter) target;
                // The holder is captured when the listener is built, so the row is chosen by its
                // binding position at click time rather than at bind time.
                RecyclerView.ViewHolder backgroundAudioViewHolder = (BackgroundAudioAdapter.BackgroundAudioViewHolder) payload;
                Intrinsics.checkNotNullParameter(backgroundAudioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(backgroundAudioViewHolder, "this$1");
                // The clicked position is stored as the selection and the adapter is refreshed
                // before the listener hears about it.
                backgroundAudioAdapter.setSelectedPosition(backgroundAudioViewHolder.getBindingAdapterPosition());
                backgroundAudioAdapter.refresh();
                Callback<BackgroundAudio> callback = backgroundAudioAdapter.getListener();
                if (callback != null) {
                    // The selection is read back rather than reusing the holder position; -1 means
                    // nothing is selected, and the listener then gets null instead of a list
                    // entry. Example: clicking row 2 stores 2, so entry 2 of the audio list is
                    // passed.
                    int i3 = backgroundAudioAdapter.getSelectedPosition();
                    callback.onResult(i3 != -1 ? backgroundAudioAdapter.getAudioInfoList().get(i3) : null);
                }
            }
            // Cases 2 to 6 and 9 share one pattern: look up the item at the holder's binding
            // position in the adapter's items and pass it, with an integer tag, to the adapter's
            // callback. Only the tag and the null handling differ.
            case 2 -> {
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) target;
                RecyclerView.ViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) payload;
                int i4 = FavoriteAdapter.FavoriteViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(favoriteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$1");
                Callback callback2 = favoriteAdapter.clickListener;
                Object obj = favoriteAdapter.items.get(favoriteViewHolder.getBindingAdapterPosition());
                // Throws if the list slot holds null, so the callback never receives a null item
                // from this branch.
                Intrinsics.checkNotNull(obj);
                // Tag 4 goes with the item here, while MenuAndPageClickListener sends tag 1 for
                // the same adapter, so a shared callback can tell the two listeners' clicks apart
                // by the pair's first value.
                callback2.onResult(new Pair<>(4, obj));
            }
            case 3 -> {
                ActivityListAdapter activityListAdapter = (ActivityListAdapter) target;
                RecyclerView.ViewHolder activityListViewHolder = (ActivityListAdapter.ActivityListViewHolder) payload;
                int i5 = ActivityListAdapter.ActivityListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activityListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityListViewHolder, "this$1");
                Callback callback3 = activityListAdapter.clickListener;
                Object obj2 = activityListAdapter.items.get(activityListViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj2);
                callback3.onResult(new Pair<>(4, obj2));
            }
            case 4 -> {
                SongListAdapter songListAdapter = (SongListAdapter) target;
                RecyclerView.ViewHolder songListViewHolder = (SongListAdapter.SongListViewHolder) payload;
                int i6 = SongListAdapter.SongListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(songListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(songListViewHolder, "this$1");
                Callback callback4 = songListAdapter.clickListener;
                Object obj3 = songListAdapter.items.get(songListViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj3);
                callback4.onResult(new Pair<>(4, obj3));
            }
            case 5 -> {
                OptionAdapter optionAdapter = (OptionAdapter) target;
                RecyclerView.ViewHolder optionViewHolder = (OptionAdapter.OptionViewHolder) payload;
                int i7 = OptionAdapter.OptionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$1");
                Callback callback5 = optionAdapter.clickListener;
                // Unlike the neighbouring cases, this callback may be unset, and the click is then
                // ignored; the item itself is passed without a null check.
                if (callback5 != null) {
                    callback5.onResult(new Pair<>(4, optionAdapter.items.get(optionViewHolder.getBindingAdapterPosition())));
                }
            }
            case 6 -> {
                ActivityDayAdapter activityDayAdapter = (ActivityDayAdapter) target;
                RecyclerView.ViewHolder activityDayViewHolder = (ActivityDayAdapter.ActivityDayViewHolder) payload;
                int i8 = ActivityDayAdapter.ActivityDayViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activityDayAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityDayViewHolder, "this$1");
                Callback callback6 = activityDayAdapter.clickListener;
                Object obj4 = activityDayAdapter.items.get(activityDayViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj4);
                // Day items carry tag 5 here, not 4.
                callback6.onResult(new Pair<>(5, obj4));
            }
            case 7 -> {
                CommentAdapter commentAdapter = (CommentAdapter) target;
                RecyclerView.ViewHolder commentViewHolder = (CommentAdapter.CommentViewHolder) payload;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$1");
                // Wraps the clicked comment in an ActivityResult2 with code 3 and sends it to the
                // adapter's selection listener.
                commentAdapter.getSelectionListener().onResult(new ActivityResult2<>(3, commentAdapter.items.get(commentViewHolder.getBindingAdapterPosition())));
            }
            // Opens a conversation with a watch-list user: it builds a prefilled greeting, fills a
            // new Conversation with both user ids and the profile details, then navigates with it.
            case 8 -> {
                UserWatchList userWatchList = (UserWatchList) target;
                MoodPagerAdapter moodPagerAdapter = (MoodPagerAdapter) payload;
                Intrinsics.checkNotNullParameter(userWatchList, "$item");
                Intrinsics.checkNotNullParameter(moodPagerAdapter, "this$0");
                String expressionName = userWatchList.getExpressionName();
                Intrinsics.checkNotNullExpressionValue(expressionName, "item.expressionName");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lower-cases with the device's default locale, so the result can vary by locale.
                // Example: "Happy" becomes "happy".
                String lowerCase = expressionName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String format = String.format("Hi %s, I just saw you felt " + lowerCase + ". What made you feel that way?", Arrays.copyOf(new Object[]{userWatchList.getFirstName()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                Conversation conversation = new Conversation();
                conversation.setId("EMPTY");
                // The display name is the first and last name joined by one space.
                conversation.setUserName(userWatchList.getFirstName() + ' ' + userWatchList.getLastName());
                // User one is the logged-in user's id, read from the pager adapter's argument
                // bundle; user two is the watch-list user.
                conversation.setUserOne(moodPagerAdapter.getMoodArgs().getString("key_logged_in_user_id"));
                conversation.setUserTwo(userWatchList.getUserId());
                conversation.setProfilePicture(userWatchList.getProfilePictureUrl());
                conversation.setUserTypeId(userWatchList.getUserTypeId());
                // The greeting travels inside the conversation object handed to navigation.
                conversation.setUserMessageFromWatchlist(format);
                // Navigates through the pager adapter's NavController with a global action that
                // carries the conversation as its argument.
                moodPagerAdapter.getNavController().navigate(new NavGraphDirections.ActionGlobalNavConversations(conversation));
            }
            case 9 -> {
                GuestAudioAdapter guestAudioAdapter = (GuestAudioAdapter) target;
                RecyclerView.ViewHolder songViewHolder = (GuestAudioAdapter.SongViewHolder) payload;
                Intrinsics.checkNotNullParameter(guestAudioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(songViewHolder, "this$1");
                Callback callback7 = guestAudioAdapter.onItemClick;
                Object obj5 = guestAudioAdapter.items.get(songViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj5);
                callback7.onResult(new Pair<>(4, obj5));
            }
            // Reports the clicked watch-list row with tag 8 and its position to the adapter's item
            // event source, which must be set or the null check throws.
            case 10 -> {
                WatchListAdapter watchListAdapter = (WatchListAdapter) target;
                RecyclerView.ViewHolder watchListViewHolder = (WatchListAdapter.WatchListViewHolder) payload;
                int i11 = WatchListAdapter.WatchListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(watchListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(watchListViewHolder, "this$1");
                UserWatchList userWatchList2 = watchListAdapter.items.get(watchListViewHolder.getBindingAdapterPosition());
                ItemEventSource<android.util.Pair<Integer, UserWatchList>> itemEventSource = watchListAdapter.itemEventSource;
                Intrinsics.checkNotNull(itemEventSource);
                // Uses android.util.Pair rather than kotlin.Pair because the event source is typed
                // on the Android pair.
                android.util.Pair<Integer, UserWatchList> create = android.util.Pair.create(8, userWatchList2);
                Intrinsics.checkNotNullExpressionValue(create, "create(\n                …ist\n                    )");
                itemEventSource.onItemClick(create, watchListViewHolder.getBindingAdapterPosition());
            }
            // Applies an upload response to the answer dialog. Text equal to "Deleted" in any
            // letter case resets and redraws the view. Any other non-null text updates the bubble,
            // the stored activity, the view model and the live text. Null text changes nothing.
            // The response body must be a non-null UploadPostResponse.
            case 11 -> {
                AnswerDialogFragment answerDialogFragment = (AnswerDialogFragment) target;
                ApiResponse apiResponse = (ApiResponse) payload;
                int i12 = AnswerDialogFragment.REQUEST_CODE;
                Objects.requireNonNull(answerDialogFragment);
                // Calling equalsIgnoreCase on the literal keeps a null activity text from
                // throwing; null then fails the next check and is ignored.
                if ("Deleted".equalsIgnoreCase(((UploadPostResponse) apiResponse.body).getActivityText())) {
                    PlayGroupActivityViewModel playGroupActivityViewModel = answerDialogFragment.viewModel;
                    LoginDayActivityInfoList loginDayActivityInfoList = answerDialogFragment.activityInfo;
                    // Republishes the stored activityInfo to dayActivityInfo and then redraws with
                    // both updateView flags false.
                    playGroupActivityViewModel.dayActivityInfo.setValue(loginDayActivityInfoList);
                    answerDialogFragment.updateView(false, false);
                } else if (((UploadPostResponse) apiResponse.body).getActivityText() != null) {
                    ((SearchHeaderBaseBinding) answerDialogFragment.binding).bubbleText.setText(((UploadPostResponse) apiResponse.body).getActivityText());
                    // The text is written into activityInfo before activityInfo is published to
                    // secondaryDayInfo, so its observers see the new text.
                    answerDialogFragment.activityInfo.setActivityText(((UploadPostResponse) apiResponse.body).getActivityText());
                    PlayGroupActivityViewModel playGroupActivityViewModel2 = answerDialogFragment.viewModel;
                    LoginDayActivityInfoList loginDayActivityInfoList2 = answerDialogFragment.activityInfo;
                    playGroupActivityViewModel2.secondaryDayInfo.setValue(loginDayActivityInfoList2);
                    // activityTextData receives the same text last, after the view-model update.
                    answerDialogFragment.activityTextData.setValue(((UploadPostResponse) apiResponse.body).getActivityText());
                }
            }
            case 12 -> {
                BaseFragment zenrevelIntroFragment = (ZenrevelIntroFragment) target;
                String argument = (String) payload;
                int i13 = ZenrevelIntroFragment.DEFAULT_ARG;
                a_2.h(2, argument, zenrevelIntroFragment.navController);
            }
            case 13 -> {
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) target;
                UserProfileData userProfileData = (UserProfileData) payload;
                int i14 = ProfileSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(userProfileData, "$profileData");
                // Navigation to profile settings only happens once the fragment holds a login
                // response; before that the click does nothing.
                if (profileSettingsFragment.loginResponse != null) {
                    profileSettingsFragment.navController.navigate(new ProfileSettingsAction(0, userProfileData));
                }
            }
            // Any kind outside 0 to 13 lands here: the wrapped listener runs first with the same
            // view, and the snackbar is dismissed only afterwards, so the action runs while the
            // bar is still showing.
            default -> {
                BaseTransientBottomBar baseTransientBottomBar = (CustomSnackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                CustomSnackbar customSnackbar = CustomSnackbar.current;
                // Throws if the snackbar is null, before the wrapped listener is called.
                Objects.requireNonNull(baseTransientBottomBar);
                onClickListener.onClick(view);
                baseTransientBottomBar.dismiss();
            }
        }
    }

    /**
     * The arguments come in the order target, payload, kind, although the fields list kind first;
     * callers must pass the objects their kind's branch casts to.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
