/*
 * Routes clicks from several adapters, view holders and fragments through one
 * View.OnClickListener. The constructor stores a target, an extra value and an integer kind, and
 * onClick casts target and extra to the types that kind expects before running that branch. List
 * branches read the clicked item at holder.getAdapterPosition() and pass it, with a numeric code,
 * to the adapter's callback or event source. Other branches build a share link after an upload,
 * apply an activity update response and leave the sheet, dismiss a dialog, or move a single-choice
 * selection. The kind must match the target and extra types, or the click fails with
 * ClassCastException.
 */
package app.animation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import adapter.ActivityAdapter;
import app.actionsheet.ActionAdapter;
import app.adapters.GroupRequestFragment;
import app.adapters.PlayGroupAdapter;
import listeners.Callback;
import app.databinding.RadioOptionsBinding;
import app.dispatch3.ResultCallback;
import mc.DynamicLinkService;
import app.survey.SingleChoiceAdapter;
import app.utils.ValuePair;
import app.viewmodel.PlayGroupActivityViewModel;
import app.watchlist.ItemEventSource;
import app.watchlist.WatchListAdapter;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

/**
 * Shared click listener for several adapters and fragments; {@code kind} selects the handler.
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; values 0 to 7 each have a case, and any other value falls to
   * the single-choice default branch.
   */
  public final int kind;
  /**
   * Object the branch acts on (an adapter, view holder or fragment), cast according to kind.
   */
  public final Object target;
  /**
   * Second input for the branch (a view holder, Action, ApiResponse or AlertDialog), also cast
   * according to kind.
   */
  public final Object extra;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      // Sends the clicked day item with code 2; requireNonNull throws if the list holds null at
      // that position, instead of passing null to the callback.
      case 0: {
        ActivityDayAdapter adapter = (ActivityDayAdapter)target;
        ActivityDayAdapter.ActivityDayViewHolder holder = (ActivityDayAdapter.ActivityDayViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        callback.accept(new Pair<>(2, item));
        break;
      }
      // Same pattern as case 0 for ActivityAdapter, but the item is tagged with code 6.
      case 1: {
        ActivityAdapter adapter = (ActivityAdapter)target;
        ActivityAdapter.ActivityViewHolder holder = (ActivityAdapter.ActivityViewHolder)extra;
        Callback callback = adapter.callback;
        Object item = adapter.items.get(holder.getAdapterPosition());
        Objects.requireNonNull(item);
        callback.accept(new Pair<>(6, item));
        break;
      }
      case 2: {
        ActionAdapter.ActionViewHolder holder = (ActionAdapter.ActionViewHolder)target;
        Action action = (Action)extra;
        Callback<Action> listener = holder.adapter.onActionClick;
        // With no onActionClick listener set, the click does nothing.
        if (listener != null) {
          listener.accept(action);
        }
        break;
      }
      case 3: {
        WatchListAdapter adapter = (WatchListAdapter)target;
        WatchListAdapter.WatchListItemViewHolder holder = (WatchListAdapter.WatchListItemViewHolder)extra;
        ItemEventSource<android.util.Pair<Integer, UserWatchList>> listener = adapter.itemEventSource;
        // A null itemEventSource throws here, unlike the null checks on callbacks in cases 2 and
        // 4.
        Objects.requireNonNull(listener);
        // Code 1 is paired with the row's item, and the position is also passed as the second
        // argument of onItemClick.
        android.util.Pair<Integer, UserWatchList> pair = android.util.Pair.create(1, adapter.items.get(holder.getAdapterPosition()));
        listener.onItemClick(pair, holder.getAdapterPosition());
        break;
      }
      case 4: {
        GroupRequestFragment adapter = (GroupRequestFragment)target;
        GroupRequestFragment.GroupRequestViewHolder holder = (GroupRequestFragment.GroupRequestViewHolder)extra;
        Callback callback = adapter.callback;
        // The code comes from adapter.action rather than a fixed number, so what the receiver sees
        // depends on that field at click time.
        if (callback != null) {
          Integer action = adapter.action;
          Object item = adapter.items.get(holder.getAdapterPosition());
          callback.accept(new Pair<>(action, item));
        }
        break;
      }
      case 5: {
        TaskAndMessageComposeDialogFragment fragment = (TaskAndMessageComposeDialogFragment)target;
        ApiResponse apiResponse = (ApiResponse)extra;
        UploadPostResponse body = (UploadPostResponse) apiResponse.body;
        // The dialog is dismissed before the link request starts; the result arrives later in a
        // ResultCallback built with the fragment, the upload body and kind 5.
        fragment.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("efr", 1);
        DynamicLinkService.LinkBuilder builder = DynamicLinkService.getInstance().createLink();
        // The link user id from the upload response is appended as the query value of the base
        // URL.
        builder.setLink(Uri.parse(android.support.v4.media.c_2.m("https://www.sample.example/?linkUserId=")
                .append(body.getLinkUserId()).toString()));
        builder.applyDomainUriPrefix();
        // Android and iOS app parameters of the shared link
        Bundle androidParameters = new Bundle();
        androidParameters.putString("apn", "com.example.android.app");
        ((Bundle) builder.parameters).putAll(androidParameters);
        Bundle iosParameters = new Bundle();
        iosParameters.putString("ibi", "com.example.ios.app");
        iosParameters.putString("isi", "0000000000");
        ((Bundle) builder.parameters).putAll(iosParameters);
        ((Bundle) builder.parameters).putAll(bundle);
        // requireActivity() throws IllegalStateException if the fragment is no longer attached at
        // this point.
        builder.buildShortLink().addOnCompleteListener(fragment.requireActivity(), new ResultCallback(fragment, body, 5));
        break;
      }
      case 6: {
        AskFriendsBottomSheetFragment fragment = (AskFriendsBottomSheetFragment)target;
        ApiResponse apiResponse = (ApiResponse)extra;
        // True when groups are chosen and one of the selected groups is the current play group
        boolean isSelectedGroup = false;
        // Group matching runs only while the Groups radio option is checked; with any other option
        // isSelectedGroup stays false.
        if (((RadioOptionsBinding) fragment.binding).optionGroup.getCheckedRadioButtonId() == R.id.btnGroups) {
          PlayGroupAdapter groupAdapter = fragment.groupsAdapter;
          if (groupAdapter != null && !((ArrayList) groupAdapter.getSelectedItems()).isEmpty()) {
            for (Object item : (ArrayList) fragment.groupsAdapter.getSelectedItems()) {
              PlayGroup group = (PlayGroup) item;
              // Ids are compared ignoring case, and the loop stops at the first match.
              if (fragment.playGroupId.equalsIgnoreCase(group.getPlayGroupId())) {
                isSelectedGroup = true;
                break;
              }
            }
          }
        }
        GameActivityUpdateResponse response = (GameActivityUpdateResponse) apiResponse.body;
        // TextUtils.isEmpty is true for null as well as "", so a missing status leaves the
        // question's current value unchanged.
        if (!TextUtils.isEmpty(response.getActivityTagStatus())) {
          fragment.question.setActivityTag(response.getActivityTagStatus());
        }
        if (!TextUtils.isEmpty(response.getParticipationStatus())) {
          fragment.question.setUserParticipationStatus(response.getParticipationStatus());
        }
        // Outside a play group, with the current group not selected, the listener gets the raw
        // response. Otherwise the play group screen gets a copy with both fields set to "Pending",
        // while question keeps the response values.
        if (!fragment.isFromPlayGroup && !isSelectedGroup) {
          fragment.updateListener.onActivityUpdated(response);
        } else {
          // If clone throws CloneNotSupportedException, the stack trace is printed, no update
          // reaches the view model, and the back stack is still popped below.
          try {
            LoginDayActivityInfoList copy = (LoginDayActivityInfoList) fragment.question.clone();
            copy.setActivityTag("Pending");
            copy.setUserParticipationStatus("Pending");
            PlayGroupActivityViewModel viewModel = fragment.playGroupViewModel;
            String playGroupId = fragment.playGroupId;
            // The view model receives the play group id paired with the Pending copy.
            viewModel.setUpdatedActivity(new ValuePair<>(playGroupId, copy));
          } catch (CloneNotSupportedException e) {
            e.printStackTrace();
          }
        }
        // Reached on both paths, so the sheet closes once the response has been applied.
        fragment.navController.popBackStack();
        break;
      }
      case 7: {
        PrivacyGroupsMemberFragment fragment = (PrivacyGroupsMemberFragment)target;
        Dialog dialog = (AlertDialog)extra;
        dialog.dismiss();
        // A privacy group with no name leaves the screen after the dialog closes; a named group
        // keeps the user on it.
        if (TextUtils.isEmpty(fragment.viewModel.getPrivacyGroup().getGroupName())) {
          fragment.navController.popBackStack();
        }
        break;
      }
      default: {
        SingleChoiceAdapter adapter = (SingleChoiceAdapter)target;
        SingleChoiceAdapter.SingleChoiceViewHolder holder = (SingleChoiceAdapter.SingleChoiceViewHolder)extra;
        // Clicking the row that is already selected does nothing; otherwise selectedPosition moves
        // and notifyDataSetChanged rebinds every row, including the old and new ones.
        if (adapter.selectedPosition != holder.getAdapterPosition()) {
          adapter.selectedPosition = holder.getAdapterPosition();
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  /**
   * Arguments come in the order target, extra, kind, which differs from the field order.
   */
  public ActionClickListener(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
}
