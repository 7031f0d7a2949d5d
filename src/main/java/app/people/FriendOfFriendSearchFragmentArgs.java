/*
 * Reads the two required string navigation arguments, inputUserId and friendName, from a Bundle
 * into a map keyed by name. A missing key or a null value throws IllegalArgumentException. The
 * getters read back from that map, and equals, hashCode and toString are all built on the getters,
 * so two instances compare by the stored strings. An instance made with the constructor starts
 * with an empty map, so its getters return null until fromBundle fills it.
 */
package app.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class FriendOfFriendSearchFragmentArgs {
  /**
   * Raw map from argument name to value; fromBundle fills it and every getter casts out of it.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static FriendOfFriendSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FriendOfFriendSearchFragmentArgs __result = new FriendOfFriendSearchFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(FriendOfFriendSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputUserId")) {
      String inputUserId;
      inputUserId = bundle.getString("inputUserId");
      // A key that is present but holds null fails here, which is a separate failure from the
      // missing-key one below.
      if (inputUserId == null) {
        throw new IllegalArgumentException("Argument \"inputUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputUserId", inputUserId);
    } else {
      throw new IllegalArgumentException("Required argument \"inputUserId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("friendName")) {
      String friendName;
      friendName = bundle.getString("friendName");
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("friendName", friendName);
    } else {
      throw new IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInputUserId() {
    return (String) arguments.get("inputUserId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFriendName() {
    return (String) arguments.get("friendName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FriendOfFriendSearchFragmentArgs that = (FriendOfFriendSearchFragmentArgs) object;
    if (arguments.containsKey("inputUserId") != that.arguments.containsKey("inputUserId")) {
      return false;
    }
    // Null-safe comparison: two nulls match, but a null and a string do not.
    if (getInputUserId() != null ? !getInputUserId().equals(that.getInputUserId()) : that.getInputUserId() != null) {
      return false;
    }
    if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
      return false;
    }
    if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard fold with a multiplier of 31; with both values null the result is 31 * (31 * 1 + 0)
    // + 0 = 961.
    result = 31 * result + (getInputUserId() != null ? getInputUserId().hashCode() : 0);
    result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FriendOfFriendSearchFragmentArgs{"
        + "inputUserId=" + getInputUserId()
        + ", friendName=" + getFriendName()
        + "}";
  }
}
