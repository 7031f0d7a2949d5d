/*
 * Handles two kinds of LiveData updates for the my-vocals screen, chosen by kind. Kind 0 receives
 * the song now playing and syncs the fragment's song list with it. Other kinds receive the
 * ApiResponse of a link request; on success they either navigate to a share screen or open the
 * system share chooser.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Objects;

import navigation.NavGraphDirections;

import app.animation.SongListAdapter;

import util.StringUtils;

public final class VocalsResponseObserver implements Observer {

  // 0: now-playing song updates, otherwise: share link response
  public final int kind;
  public final MyVocalsFragment fragment;

  public VocalsResponseObserver(MyVocalsFragment myVocalsFragment,
      int i) {
    this.kind = i;
    this.fragment = myVocalsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    Context context;
    int i = this.kind;
    switch (i) {
      case 0:
        Song nowPlaying = (Song) obj;
        MyVocalsFragment vocalsFragment = this.fragment;
        // A null song leaves every entry in the list unchanged.
        if (nowPlaying != null) {
          for (Song itr : vocalsFragment.songs) {
            // Audio ids are compared with Objects.equals, so two null ids match; the loop does not
            // stop at a match, so every song with the id reaches updateNowPlaying, while all
            // others have their playing and selected flags reset.
            if (Objects.equals(itr.audioId, nowPlaying.audioId)) {
              SongListAdapter audioAdapter2 = vocalsFragment.audioAdapter;
              audioAdapter2.updateNowPlaying(nowPlaying);
              SongListAdapter audioAdapter3 = vocalsFragment.audioAdapter;
              audioAdapter3.pendingSong = null;
            } else {
              itr.isPlaying = false;
              itr.isSelected = false;
            }
          }
        }
        return;
      default:
        MyVocalsFragment shareFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        // Loading always shows the loader here, since this observer has no showLoader switch.
        if (apiResponse.loading) {
          shareFragment.showLoading();
        } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
          shareFragment.hideLoading();
          shareFragment.showMessage(apiResponse.errorMessage);
          String str = apiResponse.errorMessage;
          // A connection failure is passed to the host DashboardActivity, tagged getUserLinkInfo,
          // only when the error text holds either connection-failure string and a host context
          // exists.
          if (str != null && (kotlin.text.StringsKt.contains(str, shareFragment.getString(R.string.unable_to_connect_host_message1), false) || kotlin.text.StringsKt.contains(apiResponse.errorMessage, shareFragment.getString(R.string.unable_to_connect_host_message3), false)) && (context = shareFragment.hostContext) != null) {
            ((DashboardActivity) context).handleConnectionError("getUserLinkInfo", String.valueOf(apiResponse.code));
          }
        } else {
          shareFragment.hideLoading();
          // Only error code "000" reads the title and link; any other code shows the server's
          // error message.
          if (StringUtils.isEqual(((GetUserLinkInfoResponse) apiResponse.body).getErrorCode(), "000")) {
            String title = ((GetUserLinkInfoResponse) apiResponse.body).getTitle();
            String shortLink = ((GetUserLinkInfoResponse) apiResponse.body).getShortLink();
            if (!StringUtils.isEqual("", "")) {
              shareFragment.navController.navigate(new NavGraphDirections.ShareLinkPayload(title, shortLink, "", "3"));
            } else {
              // Builds an ACTION_SEND plain-text intent that carries the short link as EXTRA_TEXT
              // with a fixed subject, and wraps it in a chooser titled with the response title.
              Intent intent = new Intent("android.intent.action.SEND");
              intent.setType("text/plain");
              intent.putExtra("android.intent.extra.SUBJECT", "Soundnest");
              intent.putExtra("android.intent.extra.TEXT", shortLink);
              shareFragment.startActivityForResult(Intent.createChooser(intent, title), 1212);
            }
          } else {
            shareFragment.showMessage(((GetUserLinkInfoResponse) apiResponse.body).getErrorMessage());
          }
        }
        return;
    }
  }
}
