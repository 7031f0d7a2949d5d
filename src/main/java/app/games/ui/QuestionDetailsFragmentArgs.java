/*
 * Holds the three navigation arguments of the question details screen in a string-keyed map and
 * rebuilds them from a Bundle. fromBundle checks question, then playGroup, then gameIdToHighlight.
 * It throws on the first one that is missing, is null where null is not allowed, or has a type
 * that is neither Parcelable nor Serializable. The typed getters read the same map, and equals,
 * hashCode and toString are built from those getters, so two instances compare equal when they
 * hold the same keys with equal values.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class QuestionDetailsFragmentArgs {
    /**
     * The keys are "question", "playGroup" and "gameIdToHighlight", and a getter returns null when
     * its key is absent.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static QuestionDetailsFragmentArgs fromBundle(Bundle bundle) {
        QuestionDetailsFragmentArgs questionDetailsFragmentArgs = new QuestionDetailsFragmentArgs();
        // Sets the class loader so that Parcelable values of the app's own model classes can be
        // unmarshalled by bundle.get.
        bundle.setClassLoader(QuestionDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("question")) {
            // This guards the cast below and fails only if the model class implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) bundle.get("question");
                if (question != null) {
                    questionDetailsFragmentArgs.arguments.put("question", question);
                    if (bundle.containsKey("playGroup")) {
                        if (Parcelable.class.isAssignableFrom(PlayGroup.class) || Serializable.class.isAssignableFrom(PlayGroup.class)) {
                            PlayGroup playGroup = (PlayGroup) bundle.get("playGroup");
                            if (playGroup != null) {
                                questionDetailsFragmentArgs.arguments.put("playGroup", playGroup);
                                if (bundle.containsKey("gameIdToHighlight")) {
                                    // Unlike the other two arguments, gameIdToHighlight only has
                                    // to be present; getString may return null, and a null is
                                    // stored as it is.
                                    questionDetailsFragmentArgs.arguments.put("gameIdToHighlight", bundle.getString("gameIdToHighlight"));
                                    return questionDetailsFragmentArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"gameIdToHighlight\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(androidx.databinding.d_2.e(PlayGroup.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    throw new IllegalArgumentException("Required argument \"playGroup\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(LoginDayActivityInfoList.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly rather than through instanceof, so only another
        // QuestionDetailsFragmentArgs can be equal.
        if (object == null || QuestionDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        QuestionDetailsFragmentArgs questionDetailsFragmentArgs = (QuestionDetailsFragmentArgs) object;
        // Key presence is compared before the values, because a getter returns null both for a
        // missing key and for a stored null.
        if (this.arguments.containsKey("question") != questionDetailsFragmentArgs.arguments.containsKey("question")) {
            return false;
        }
        if (getQuestion() == null ? questionDetailsFragmentArgs.getQuestion() != null : !getQuestion().equals(questionDetailsFragmentArgs.getQuestion())) {
            return false;
        }
        if (this.arguments.containsKey("playGroup") != questionDetailsFragmentArgs.arguments.containsKey("playGroup")) {
            return false;
        }
        if (getPlayGroup() == null ? questionDetailsFragmentArgs.getPlayGroup() != null : !getPlayGroup().equals(questionDetailsFragmentArgs.getPlayGroup())) {
            return false;
        }
        if (this.arguments.containsKey("gameIdToHighlight") != questionDetailsFragmentArgs.arguments.containsKey("gameIdToHighlight")) {
            return false;
        }
        if (getGameIdToHighlight() == null ? questionDetailsFragmentArgs.getGameIdToHighlight() != null : !getGameIdToHighlight().equals(questionDetailsFragmentArgs.getGameIdToHighlight())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3 = 0;
        if (getQuestion() != null) {
            i = getQuestion().hashCode();
        } else {
            i = 0;
        }
        // This equals 31 * 1 + the hash of question, the usual 31-based combination with an
        // initial 1.
        int i4 = i + 31;
        if (getPlayGroup() != null) {
            i2 = getPlayGroup().hashCode();
        } else {
            i2 = 0;
        }
        int i5 = (i4 * 31) + i2;
        if (getGameIdToHighlight() != null) {
            i3 = getGameIdToHighlight().hashCode();
        }
        // With all three values null the steps are 31, then 31 * 31 = 961, then 961 * 31 = 29791;
        // larger hashes wrap around in int arithmetic.
        return (i5 * 31) + i3;
    }

    @Override
    public final String toString() {
        return "DToOneQuestionDetailsFragmentArgs{question=" + getQuestion() + ", playGroup=" + getPlayGroup() + ", gameIdToHighlight=" + getGameIdToHighlight() + "}";
    }

    /**
     * The value is cast to String, so a non-String stored under this key throws ClassCastException
     * here rather than when it was put in the map.
     */
    public final String getGameIdToHighlight() {
        return (String) this.arguments.get("gameIdToHighlight");
    }

    public final PlayGroup getPlayGroup() {
        return (PlayGroup) this.arguments.get("playGroup");
    }

    public final LoginDayActivityInfoList getQuestion() {
        return (LoginDayActivityInfoList) this.arguments.get("question");
    }
}
