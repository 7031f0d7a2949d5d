/*
 * Builds the people-search screen's five navigation arguments from a Bundle into a map keyed by
 * name and exposes them through typed getters. Four keys are required and a missing one throws
 * IllegalArgumentException. userId is also rejected when null, while friendName may hold null.
 * inputUserId is optional and is stored as null when absent, so after fromBundle every key is
 * present in the map. equals, hashCode and toString all read through the getters, so they agree on
 * which values count.
 */
package app.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class PeopleSearchFragmentArgs {
  /**
   * Raw map from argument name to value; booleans are stored boxed and unboxed by their getters.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static PeopleSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PeopleSearchFragmentArgs __result = new PeopleSearchFragmentArgs();
    bundle.setClassLoader(PeopleSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shouldShowFriends")) {
      boolean shouldShowFriends;
      // Presence is checked first because getBoolean alone returns false for a missing key and
      // would hide the omission.
      shouldShowFriends = bundle.getBoolean("shouldShowFriends");
      __result.arguments.put("shouldShowFriends", shouldShowFriends);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShowFriends\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shouldShowSearchOptions")) {
      boolean shouldShowSearchOptions;
      shouldShowSearchOptions = bundle.getBoolean("shouldShowSearchOptions");
      __result.arguments.put("shouldShowSearchOptions", shouldShowSearchOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShowSearchOptions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("friendName")) {
      String friendName;
      // Unlike userId there is no null check, so a present key whose value is null is stored as
      // null.
      friendName = bundle.getString("friendName");
      __result.arguments.put("friendName", friendName);
    } else {
      throw new IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputUserId")) {
      String inputUserId;
      inputUserId = bundle.getString("inputUserId");
      __result.arguments.put("inputUserId", inputUserId);
    } else {
      // Storing an explicit null keeps the key present, so bundles with and without inputUserId
      // yield the same key set.
      __result.arguments.put("inputUserId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShowFriends() {
    // Unboxing throws NullPointerException if the key is absent, which happens only on an instance
    // not built by fromBundle.
    return (boolean) arguments.get("shouldShowFriends");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShowSearchOptions() {
    return (boolean) arguments.get("shouldShowSearchOptions");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFriendName() {
    return (String) arguments.get("friendName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInputUserId() {
    return (String) arguments.get("inputUserId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PeopleSearchFragmentArgs that = (PeopleSearchFragmentArgs) object;
    // Key presence is compared before the values so that an absent key and a key mapped to null
    // are told apart.
    if (arguments.containsKey("shouldShowFriends") != that.arguments.containsKey("shouldShowFriends")) {
      return false;
    }
    if (getShouldShowFriends() != that.getShouldShowFriends()) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("shouldShowSearchOptions") != that.arguments.containsKey("shouldShowSearchOptions")) {
      return false;
    }
    if (getShouldShowSearchOptions() != that.getShouldShowSearchOptions()) {
      return false;
    }
    if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
      return false;
    }
    if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
      return false;
    }
    if (arguments.containsKey("inputUserId") != that.arguments.containsKey("inputUserId")) {
      return false;
    }
    if (getInputUserId() != null ? !getInputUserId().equals(that.getInputUserId()) : that.getInputUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Booleans add 1 or 0 and null strings add 0. For true, "u", false, null, null the fold runs
    // 32, 1109, 34379, 1065749, 33038219, since "u".hashCode() is 117.
    result = 31 * result + (getShouldShowFriends() ? 1 : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getShouldShowSearchOptions() ? 1 : 0);
    result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
    result = 31 * result + (getInputUserId() != null ? getInputUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Booleans print as true or false and null strings print as null.
    return "PeopleSearchFragmentArgs{"
        + "shouldShowFriends=" + getShouldShowFriends()
        + ", userId=" + getUserId()
        + ", shouldShowSearchOptions=" + getShouldShowSearchOptions()
        + ", friendName=" + getFriendName()
        + ", inputUserId=" + getInputUserId()
        + "}";
  }
}
