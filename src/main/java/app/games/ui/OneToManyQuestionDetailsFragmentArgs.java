/*
 * Reads and holds the five arguments a question-details screen is opened with. fromBundle checks
 * the Bundle key by key in a fixed order and copies each value into the public map, and the
 * getters, equals, hashCode and toString all read that map. question and playGroup must be present
 * and non-null. The two highlight ids must be present but may be null, and isFromQuestionListing
 * must be present. The first failing check throws, so a bundle with several problems reports only
 * the earliest one.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class OneToManyQuestionDetailsFragmentArgs
{
    /**
     * Raw map keyed by argument name. The no-argument constructor leaves it empty, and fromBundle
     * fills all five keys.
     */
    public final HashMap arguments = new HashMap();

    public OneToManyQuestionDetailsFragmentArgs() {
    }

    public static OneToManyQuestionDetailsFragmentArgs fromBundle(Bundle bundle) {
        OneToManyQuestionDetailsFragmentArgs __result = new OneToManyQuestionDetailsFragmentArgs();
        // The class loader is set first so the Bundle can unparcel app model types such as
        // PlayGroup. Without it, reading those values can fail with a ClassNotFoundException.
        bundle.setClassLoader(OneToManyQuestionDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("question")) {
            throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) && !Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
            throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            LoginDayActivityInfoList question;
            // bundle.get returns the raw value. A value of another type makes this cast throw
            // ClassCastException, not IllegalArgumentException.
            question = (LoginDayActivityInfoList)bundle.get("question");
            // A key that is present but holds null is rejected separately from a missing key, so
            // the two messages tell the cases apart.
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("question", question);
                if (!bundle.containsKey("playGroup")) {
                    throw new IllegalArgumentException("Required argument \"playGroup\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(PlayGroup.class) && !Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    PlayGroup playGroup;
                    playGroup = (PlayGroup)bundle.get("playGroup");
                    if (playGroup == null) {
                        throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
                    } else {
                        __result.arguments.put("playGroup", playGroup);
                        if (!bundle.containsKey("gameIdToHighlight")) {
                            throw new IllegalArgumentException("Required argument \"gameIdToHighlight\" is missing and does not have an android:defaultValue");
                        } else {
                            // getString returns null for a stored null or a value of another type,
                            // and that is accepted here. Unlike question and playGroup, the
                            // highlight ids only have to be present.
                            String gameIdToHighlight = bundle.getString("gameIdToHighlight");
                            __result.arguments.put("gameIdToHighlight", gameIdToHighlight);
                            if (!bundle.containsKey("gameActivityResIdToHighlight")) {
                                throw new IllegalArgumentException("Required argument \"gameActivityResIdToHighlight\" is missing and does not have an android:defaultValue");
                            } else {
                                String gameActivityResIdToHighlight = bundle.getString("gameActivityResIdToHighlight");
                                __result.arguments.put("gameActivityResIdToHighlight", gameActivityResIdToHighlight);
                                if (!bundle.containsKey("isFromQuestionListing")) {
                                    throw new IllegalArgumentException("Required argument \"isFromQuestionListing\" is missing and does not have an android:defaultValue");
                                } else {
                                    // getBoolean returns false when the stored value is not a
                                    // boolean, so only the key's presence is enforced.
                                    boolean isFromQuestionListing = bundle.getBoolean("isFromQuestionListing");
                                    __result.arguments.put("isFromQuestionListing", isFromQuestionListing);
                                    // Reached only when all five keys pass. Any extra keys in the
                                    // bundle are ignored.
                                    return __result;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            OneToManyQuestionDetailsFragmentArgs that = (OneToManyQuestionDetailsFragmentArgs)object;
            // Equality walks the arguments in the same order as fromBundle. For each key both
            // sides must agree on whether it is present, and the values compare with equals, with
            // two nulls counting as equal.
            if (this.arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            } else {
                if (this.getQuestion() != null) {
                    if (!this.getQuestion().equals(that.getQuestion())) {
                        return false;
                    }
                } else if (that.getQuestion() != null) {
                    return false;
                }

                if (this.arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                    return false;
                } else {
                    if (this.getPlayGroup() != null) {
                        if (!this.getPlayGroup().equals(that.getPlayGroup())) {
                            return false;
                        }
                    } else if (that.getPlayGroup() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
                        return false;
                    } else {
                        if (this.getGameIdToHighlight() != null) {
                            if (!this.getGameIdToHighlight().equals(that.getGameIdToHighlight())) {
                                return false;
                            }
                        } else if (that.getGameIdToHighlight() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("gameActivityResIdToHighlight") != that.arguments.containsKey("gameActivityResIdToHighlight")) {
                            return false;
                        } else {
                            if (this.getGameActivityResIdToHighlight() != null) {
                                if (!this.getGameActivityResIdToHighlight().equals(that.getGameActivityResIdToHighlight())) {
                                    return false;
                                }
                            } else if (that.getGameActivityResIdToHighlight() != null) {
                                return false;
                            }

                            if (this.arguments.containsKey("isFromQuestionListing") != that.arguments.containsKey("isFromQuestionListing")) {
                                return false;
                            } else {
                                return this.isFromQuestionListing() == that.isFromQuestionListing();
                            }
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 31-based hash over the five values, with nulls counting as 0 and the flag as 1 or 0. For
        // example, if every value hashed to 0 and the flag were false, the steps give 31, 961,
        // 29791, 923521 and finally 28629151.
        int result = 1;
        result = 31 * result + (this.getQuestion() != null ? this.getQuestion().hashCode() : 0);
        result = 31 * result + (this.getPlayGroup() != null ? this.getPlayGroup().hashCode() : 0);
        result = 31 * result + (this.getGameIdToHighlight() != null ? this.getGameIdToHighlight().hashCode() : 0);
        result = 31 * result + (this.getGameActivityResIdToHighlight() != null ? this.getGameActivityResIdToHighlight().hashCode() : 0);
        result = 31 * result + (this.isFromQuestionListing() ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        return "OneToManyQuestionDetailsFragmentArgs{question=" + this.getQuestion() + ", playGroup=" + this.getPlayGroup() + ", gameIdToHighlight=" + this.getGameIdToHighlight() + ", gameActivityResIdToHighlight=" + this.getGameActivityResIdToHighlight() + ", isFromQuestionListing=" + this.isFromQuestionListing() + "}";
    }


    /**
     * Returns null both when the key is missing and when fromBundle stored a null id. Use
     * arguments.containsKey to tell the two apart.
     */
    public String getGameActivityResIdToHighlight() {
        return (String)this.arguments.get("gameActivityResIdToHighlight");
    }


    public String getGameIdToHighlight() {
        return (String)this.arguments.get("gameIdToHighlight");
    }


    /**
     * Unboxes the stored Boolean, so the key must be present. fromBundle always puts it.
     */
    public boolean isFromQuestionListing() {
        return (Boolean)this.arguments.get("isFromQuestionListing");
    }


    /**
     * Never null for an instance built by fromBundle, which rejects a null playGroup, as long as
     * the public map is not changed afterwards.
     */
    public PlayGroup getPlayGroup() {
        return (PlayGroup)this.arguments.get("playGroup");
    }


    /**
     * Never null after fromBundle for the same reason, since a null question is rejected there.
     */
    public LoginDayActivityInfoList getQuestion() {
        return (LoginDayActivityInfoList)this.arguments.get("question");
    }
}
