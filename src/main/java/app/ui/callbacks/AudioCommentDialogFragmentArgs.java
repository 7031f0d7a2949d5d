/*
 * Reads a dialog fragment's navigation arguments from a Bundle and keeps them in a map keyed by
 * argument name. fromBundle is the only path that fills the map, and it succeeds only for a bundle
 * with a non-null "audioId" string. equals, hashCode and toString are all derived from that one
 * value, so two instances with the same audioId compare equal.
 */
package app.ui.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class AudioCommentDialogFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static AudioCommentDialogFragmentArgs fromBundle(Bundle bundle) {
    AudioCommentDialogFragmentArgs __result = new AudioCommentDialogFragmentArgs();
    // The value is read only when this check passes; otherwise the argument counts as missing and
    // an IllegalArgumentException is thrown.
    if (androidx.recyclerview.widget.b_2.h(AudioCommentDialogFragmentArgs.class, bundle, "audioId")) {
      String audioId;
      audioId = bundle.getString("audioId");
      // A present key holding null is also rejected, so an instance returned by fromBundle never
      // maps audioId to null.
      if (audioId == null) {
        throw new IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("audioId", audioId);
    } else {
      throw new IllegalArgumentException("Required argument \"audioId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getAudioId() {
    return (String) arguments.get("audioId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AudioCommentDialogFragmentArgs that = (AudioCommentDialogFragmentArgs) object;
    if (arguments.containsKey("audioId") != that.arguments.containsKey("audioId")) {
      return false;
    }
    // Null-safe comparison: two null ids count as equal.
    if (getAudioId() != null ? !getAudioId().equals(that.getAudioId()) : that.getAudioId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, so it hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getAudioId() != null ? getAudioId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return android.support.v4.media.c_2.m("AudioCommentDialogFragmentArgs{audioId=").append(getAudioId()).append("}")
        .toString();
  }
}
