/*
 * Rebuilds the three arguments of the one-to-one question details screen from a Bundle. fromBundle
 * checks the keys in a fixed order, validates each value and puts it into the arguments map. The
 * getters then read the map by key, and equals, hashCode and toString cover all three values.
 * Unlike the direction classes, it has no action id and does not write a Bundle back.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class OneToOneQuestionDetailsArgs {
  /**
   * Filled only by fromBundle; an instance from the public constructor has an empty map, and its
   * getters return null.
   */
  public final HashMap arguments = new HashMap();

  public OneToOneQuestionDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  public static OneToOneQuestionDetailsArgs fromBundle(@NonNull Bundle bundle) {
    OneToOneQuestionDetailsArgs __result = new OneToOneQuestionDetailsArgs();
    // Sets the class loader before reading, so Parcelable values of the app's own model classes
    // can be unmarshalled from the bundle.
    bundle.setClassLoader(OneToOneQuestionDetailsArgs.class.getClassLoader());
    // The keys are checked in the order question, playGroup, gameIdToHighlight, so when several
    // are missing only the first one is reported.
    if (bundle.containsKey("question")) {
      // This check is on the class, not the value: if the model implemented neither interface, a
      // present key would still throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class)
          || Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
        // The stored object is cast directly, so a value of another type under this key throws
        // ClassCastException.
        LoginDayActivityInfoList question = (LoginDayActivityInfoList) bundle.get("question");
        // A key that is present but mapped to null is rejected just like a missing key, only with
        // a different message.
        if (question == null) {
          throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("question", question);
      } else {
        throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }
    // playGroup follows the same rules as question: it is required, must be non-null, and its
    // class must be Parcelable or Serializable.
    if (bundle.containsKey("playGroup")) {
      if (Parcelable.class.isAssignableFrom(PlayGroup.class)
          || Serializable.class.isAssignableFrom(PlayGroup.class)) {
        PlayGroup playGroup = (PlayGroup) bundle.get("playGroup");
        if (playGroup == null) {
          throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("playGroup", playGroup);
      } else {
        throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"playGroup\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("gameIdToHighlight")) {
      // getString gives null when the stored value is null or not a String, and unlike the other
      // two keys it is stored without a null check.
      String gameIdToHighlight = bundle.getString("gameIdToHighlight");
      __result.arguments.put("gameIdToHighlight", gameIdToHighlight);
    } else {
      throw new IllegalArgumentException("Required argument \"gameIdToHighlight\" is missing and does not have an android:defaultValue");
    }
    // A returned instance always has all three keys, because every missing-key path throws first.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoginDayActivityInfoList getQuestion() {
    return (LoginDayActivityInfoList) arguments.get("question");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PlayGroup getPlayGroup() {
    return (PlayGroup) arguments.get("playGroup");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGameIdToHighlight() {
    return (String) arguments.get("gameIdToHighlight");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneToOneQuestionDetailsArgs that = (OneToOneQuestionDetailsArgs) object;
    // Each key is checked for presence before its value, so equality needs the same keys with
    // null-safe equal values.
    if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
      return false;
    }
    if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
      return false;
    }
    if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
      return false;
    }
    if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
      return false;
    }
    if (arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
      return false;
    }
    if (getGameIdToHighlight() != null ? !getGameIdToHighlight().equals(that.getGameIdToHighlight()) : that.getGameIdToHighlight() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
    result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
    // With hashes q, p and g, the result is ((31 + q) * 31 + p) * 31 + g; no action id is mixed
    // in.
    result = 31 * result + (getGameIdToHighlight() != null ? getGameIdToHighlight().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneToOneQuestionDetailsFragmentArgs{"
        + "question=" + getQuestion()
        + ", playGroup=" + getPlayGroup()
        + ", gameIdToHighlight=" + getGameIdToHighlight()
        + "}";
  }
}
