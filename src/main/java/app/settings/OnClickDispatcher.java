/*
 * Routes one View click to one of three actions chosen by kind. Kind 0 forwards a settings row's
 * item to its adapter listener, kind 1 asks for confirmation before account deletion, and any
 * other value dismisses a survey fragment's loading dialog. target must have the type the kind
 * expects, or the cast throws ClassCastException.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.FragmentActionHandler;
import questiondialog.TwoActionDialog;
import com.google.gson.Gson;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.SettingsItem;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountFragment;
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment;

public final class OnClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public OnClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        SettingsAdapter.SettingsViewHolder holder = (SettingsAdapter.SettingsViewHolder) target;
        SettingsAdapter adapter = holder.getAdapter();
        // With no listener set, the click is ignored. The item is looked up by the holder's
        // adapter position at click time, not at bind time.
        if (adapter.listener != null) {
          SettingsItem settingsItem = adapter.items.get(holder.getAdapterPosition());
          holder.getAdapter().listener.onItemAction(settingsItem);
        }
        return;
      case 1:
        DeleteAccountFragment fragment = (DeleteAccountFragment) target;
        int i1 = DeleteAccountFragment.defaultIndex;
        LoginResponse response = (LoginResponse) android.support.v4.media.a_2.b(fragment.preferenceHelper,
          "key_user_object", new Gson(), LoginResponse.class);

        // The value read from the preferences under key_user_object goes along with the dialog,
        // and FragmentActionHandler with 11 is passed as its handler.
        TwoActionDialog.show(fragment.requireActivity(), null, "Do you really want to delete an account.", response,
          fragment.getString(R.string.label_cancel), fragment.getString(R.string.label_ok), new FragmentActionHandler(fragment, 11));
        return;
      default:
        StatisticsSurveyFragment statisticsSurveyFragment = (StatisticsSurveyFragment) target;
        int i = StatisticsSurveyFragment.DEFAULT_FLAGS;
        Dialog dialog = statisticsSurveyFragment.loadingDialog;
        dialog.dismiss();
    }
  }
}
