/*
 * Holds the navigation argument currentPlayingList, an array of Song read from a Bundle and kept
 * in a map under that same key. fromBundle fills the map, and the getter, equality, hash and
 * string forms all read that one entry.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Arrays;
import java.util.HashMap;

public final class PreviousListFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  public static PreviousListFragmentArgs fromBundle(Bundle bundle) {
    PreviousListFragmentArgs args = new PreviousListFragmentArgs();
    // When this check fails, IllegalArgumentException is thrown and no arguments object is
    // returned.
    if (!androidx.recyclerview.widget.b_2.h(PreviousListFragmentArgs.class, bundle, "currentPlayingList")) {
      throw new IllegalArgumentException("Required argument \"currentPlayingList\" is missing and does not have an android:defaultValue");
    }
    // The Parcelable array is copied element by element into a new Song array, because the array
    // object itself has type Parcelable[]; a non-Song element makes System.arraycopy throw
    // ArrayStoreException, and a null array is stored as null.
    Parcelable[] parcelableArr = bundle.getParcelableArray("currentPlayingList");
    Song[] songs = null;
    if (parcelableArr != null) {
      songs = new Song[parcelableArr.length];
      System.arraycopy(parcelableArr, 0, songs, 0, parcelableArr.length);
    }
    args.arguments.put("currentPlayingList", songs);
    return args;
  }

  public Song[] getCurrentPlayingList() {
    return (Song[]) this.arguments.get("currentPlayingList");
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PreviousListFragmentArgs previousListFragmentArgs = (PreviousListFragmentArgs) obj;
    if (this.arguments.containsKey("currentPlayingList") != previousListFragmentArgs.arguments.containsKey("currentPlayingList")) {
      return false;
    }
    return getCurrentPlayingList() == null ? previousListFragmentArgs.getCurrentPlayingList() == null : getCurrentPlayingList().equals(previousListFragmentArgs.getCurrentPlayingList());
  }

  public int hashCode() {
    // Adds the array's content hash to 31; a null array hashes to 0, giving 31.
    return 31 + Arrays.hashCode(getCurrentPlayingList());
  }

  public String toString() {
    StringBuilder builder = android.support.v4.media.c_2.m("AudioGamesPreviousListFragmentArgs{currentPlayingList=");
    builder.append(getCurrentPlayingList());
    builder.append("}");
    return builder.toString();
  }
}
