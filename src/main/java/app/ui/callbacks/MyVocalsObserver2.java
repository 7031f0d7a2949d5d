/*
 * Reacts to the result of a network call made for one song in a vocals list. The type given at
 * construction picks the follow-up: 0 marks the song's creator as followed, and any other value
 * lowers the song's like count. Both paths handle the result the same way. While loading they show
 * the fragment's spinner. On a successful body with error code "000" they update song objects and
 * the adapter; on any other code they show the body's error message. On failure they show the
 * response's error message. The fragment's songs list and adapter are changed in place.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;
import app.survey.AudioAdapter;

public final class MyVocalsObserver2 implements Observer {
   // Selects which of the two observer behaviours this instance runs.
   public final int type;

   public final MyVocalsFragment fragment;
   public final Song song;

   public MyVocalsObserver2(MyVocalsFragment fragment, Song song, int type) {
      this.type = type;
      this.fragment = fragment;
      this.song = song;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0: {
            MyVocalsFragment fragment = this.fragment;
            Song audioResponse = this.song;
            ApiResponse apiResponse = (ApiResponse) value;
            MyVocalsFragment.Companion companion = MyVocalsFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
            // Kotlin's checkNotNullParameter throws if the emitted value is null, so a null
            // response ends the callback with an exception.
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            if (apiResponse.loading) {
               fragment.showLoading();
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
               fragment.hideLoading();
               // Only the code "000" counts as success; a successful response carrying any other
               // code goes to the message branch.
               if (StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                  // Every song in the list by the same creator is marked "Y", not just the one
                  // tapped, so all of that creator's entries show as followed.
                  for (Song it : fragment.songs) {
                     if (Intrinsics.areEqual(it.creatorId, audioResponse.creatorId)) {
                        it.followStatus = "Y";
                        AudioAdapter audioAdapter = fragment.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter);
                        audioAdapter.updateSong(it);
                     }
                  }
                  RecyclerView.Adapter adapter = fragment.audioAdapter;
                  Intrinsics.checkNotNull(adapter);
                  // After the per-song updates the whole list is redrawn once.
                  adapter.notifyDataSetChanged();
                  Context hostContext = fragment.hostContext;
                  android.support.v4.media.c_2.q("You are following ", audioResponse.creatorName, hostContext, 1);
               } else {
                  fragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
               }
            } else {
               fragment.hideLoading();
               fragment.showMessage(apiResponse.errorMessage);
            }
            break;
         }
         default: {
            MyVocalsFragment fragment = this.fragment;
            Song audioResponse = this.song;
            ApiResponse apiResponse = (ApiResponse) value;
            MyVocalsFragment.Companion companion = MyVocalsFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            if (apiResponse.loading) {
               fragment.showLoading();
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
               fragment.hideLoading();
               if (StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                  int likes = 0;
                  // Example: a count of "5" becomes "4", while "0" stays "0", so the count never
                  // drops below zero; a non-numeric string makes parseInt throw
                  // NumberFormatException.
                  if (Integer.parseInt(audioResponse.numberOfLike) > 0) {
                     likes = Integer.parseInt(audioResponse.numberOfLike) - 1;
                  }

                  audioResponse.numberOfLike = String.valueOf(likes);
                  AudioAdapter audioAdapter = fragment.audioAdapter;
                  Intrinsics.checkNotNull(audioAdapter);
                  // Only this one song is passed to the adapter, whereas the follow path redraws
                  // the whole list.
                  audioAdapter.updateSong(audioResponse);
               } else {
                  fragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
               }
            } else {
               // On failure the loader is hidden before the message is shown, as in the follow
               // path.
               fragment.hideLoading();
               fragment.showMessage(apiResponse.errorMessage);
            }
            break;
         }
      }
   }
}
