/*
 * Uses the same dispatch scheme as the other shared listener: target, extra and kind are fixed at
 * construction, and onClick casts them for each kind. Most kinds find the clicked row by
 * holder.getAdapterPosition() and hand its item to the adapter's callback, either alone or in a
 * kotlin Pair with a numeric code, or to an ItemEventSource in an android.util.Pair. Other kinds
 * close a dialog and may leave the screen, open a link, or flip a survey option's selected flag.
 */
package app.animation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import adapter.ActivityAdapter;
import listeners.Callback;
import app.onboarding.OnboardingPagerAdapter;
import app.survey.QuestionOptionAdapter;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter;
import app.watchlist.WatchListAdapter2;
import meltedor.GuestAudioAdapter;

import com.zenrevel.android.activity.models.SurveyOption;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.Objects;

import kotlin.Pair;

/**
 * Shared click listener for several adapters and fragments; {@code kind} selects the handler.
 */
public final class SwitchClickListener2 implements View.OnClickListener {
  /**
   * Values 0 to 10 each have a case; any other value is handled as a survey option toggle.
   */
  public final int kind;
  public final Object target;
  public final Object extra;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        AudioStatsAdapter adapter = (AudioStatsAdapter)target;
        AudioStatsAdapter.AudioStatsViewHolder holder = (AudioStatsAdapter.AudioStatsViewHolder)extra;
        // Only this kind passes the bare item without a code, and a null listener makes the click
        // do nothing.
        Callback callback = adapter.getListener();
        if (callback != null) {
          callback.accept(adapter.getAudioInfoList().get(holder.getAdapterPosition()));
        }
        break;
      }
      case 1: {
        FavoriteAdapter adapter = (FavoriteAdapter)target;
        FavoriteAdapter.FavoriteViewHolder holder = (FavoriteAdapter.FavoriteViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        // Kinds 1, 2, 3 and 6 all send code 5, each from a different adapter; requireNonNull
        // throws on a null item.
        callback.accept(new Pair<>(5, item));
        break;
      }
      case 2: {
        ActivityListAdapter adapter = (ActivityListAdapter)target;
        ActivityListAdapter.ActivityListViewHolder holder = (ActivityListAdapter.ActivityListViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        callback.accept(new Pair<>(5, item));
        break;
      }
      case 3: {
        SongListAdapter adapter = (SongListAdapter)target;
        SongListAdapter.SongListViewHolder holder = (SongListAdapter.SongListViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        callback.accept(new Pair<>(5, item));
        break;
      }
      case 4: {
        ActivityDayAdapter adapter = (ActivityDayAdapter)target;
        ActivityDayAdapter.ActivityDayViewHolder holder = (ActivityDayAdapter.ActivityDayViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        // Code 3 here, while the same adapter sends code 2 from kind 0 of ActionClickListener.
        callback.accept(new Pair<>(3, item));
        break;
      }
      case 5: {
        ActivityAdapter adapter = (ActivityAdapter)target;
        ActivityAdapter.ActivityViewHolder holder = (ActivityAdapter.ActivityViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        // ActivityAdapter clicks here carry code 2, while ActionClickListener's kind 1 sends code
        // 6 for the same adapter.
        callback.accept(new Pair<>(2, item));
        break;
      }
      case 6: {
        GuestAudioAdapter adapter = (GuestAudioAdapter)target;
        GuestAudioAdapter.SongViewHolder holder = (GuestAudioAdapter.SongViewHolder)extra;
        Callback callback = adapter.onItemClick;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        callback.accept(new Pair<>(5, item));
        break;
      }
      case 7: {
        WatchListAdapter adapter = (WatchListAdapter)target;
        WatchListAdapter.WatchListItemViewHolder holder = (WatchListAdapter.WatchListItemViewHolder)extra;
        ItemEventSource<android.util.Pair<Integer, UserWatchList>> listener = adapter.itemEventSource;
        Objects.requireNonNull(listener);
        // Code 2 for this adapter, where ActionClickListener's kind 3 sends code 1.
        android.util.Pair<Integer, UserWatchList> pair = android.util.Pair.create(2, adapter.items.get(holder.getAdapterPosition()));
        listener.onItemClick(pair, holder.getAdapterPosition());
        break;
      }
      case 8: {
        WatchListAdapter2 adapter = (WatchListAdapter2)target;
        WatchListAdapter2.WatchListViewHolder holder = (WatchListAdapter2.WatchListViewHolder)extra;
        UserWatchList item = adapter.items.get(holder.getAdapterPosition());
        // A row with status CancelInvitation sends code 3 and one with AddToWatchList sends code
        // 0; areEqual accepts null, so any other status, including null, does nothing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getStatus(), "CancelInvitation")) {
          ItemEventSource<android.util.Pair<Integer, UserWatchList>> listener = adapter.eventSource;
          Objects.requireNonNull(listener);
          android.util.Pair<Integer, UserWatchList> pair = android.util.Pair.create(3, item);
          listener.onItemClick(pair, holder.getAdapterPosition());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(item.getStatus(), "AddToWatchList")) {
          ItemEventSource<android.util.Pair<Integer, UserWatchList>> listener = adapter.eventSource;
          Objects.requireNonNull(listener);
          android.util.Pair<Integer, UserWatchList> pair = android.util.Pair.create(0, item);
          listener.onItemClick(pair, holder.getAdapterPosition());
        }
        break;
      }
      case 9: {
        PlayGroupMemberFragment fragment = (PlayGroupMemberFragment)target;
        Dialog dialog = (AlertDialog)extra;
        dialog.dismiss();
        // An empty play group name leaves the screen after the dialog closes, just as the privacy
        // group dialog handler does.
        if (TextUtils.isEmpty(fragment.viewModel.getPlayGroup().getPlayGroupName())) {
          fragment.navController.popBackStack();
        }
        break;
      }
      case 10: {
        OnboardingPagerAdapter adapter = (OnboardingPagerAdapter)target;
        String s = (String)extra;
        // The page's video link opens in whatever app shows it, as on the intro screen.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(s));
        // The flag lets startActivity work even when the view's context is not an Activity; if no
        // installed app handles the URI, startActivity throws ActivityNotFoundException.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
        break;
      }
      default: {
        // In this branch target and extra swap roles: target is the option itself and extra is its
        // adapter.
        SurveyOption surveyOption = (SurveyOption)target;
        QuestionOptionAdapter adapter = (QuestionOptionAdapter)extra;
        // The flag is toggled, so a second click deselects it, and other options are left alone,
        // so several can be selected at once.
        surveyOption.setSelected(!surveyOption.isSelected());
        adapter.notifyDataSetChanged();
        break;
      }
    }
  }

  /**
   * Same argument order as ActionClickListener: target, extra, kind.
   */
  public SwitchClickListener2(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
}
