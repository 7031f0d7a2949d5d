/*
 * Holds the three arguments of the ask-friends bottom sheet in a string-keyed map and rebuilds
 * them from a Bundle. fromBundle checks each argument in turn, stores it under the key it was read
 * from, and throws on the first one that is missing or null. A value returned by fromBundle
 * therefore holds all three keys. The typed getters read back from that map, and equals, hashCode
 * and toString are built on those getters, so two instances are equal when they hold equal values
 * under the same keys.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.io.Serializable;
import java.util.HashMap;

public final class AskFriendsBottomSheetFragmentArgs {
    /**
     * Keyed by the argument names used in the Bundle; fromBundle fills it, while the public
     * no-argument constructor leaves it empty.
     */
    public final HashMap values;

    public AskFriendsBottomSheetFragmentArgs() {
        this.values = new HashMap();
    }

    public static AskFriendsBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        AskFriendsBottomSheetFragmentArgs askFriendsBottomSheetFragmentArgs = new AskFriendsBottomSheetFragmentArgs();
        // Checks run in a fixed order: question, its type, its null test,
        // isActivityForNewQuestion, then playGroupId. The first failure throws, so a Bundle
        // missing several arguments reports only the first of them.
        if (!androidx.recyclerview.widget.b_2.h(AskFriendsBottomSheetFragmentArgs.class, bundle, "question")) {
            throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) && !Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
            // Reached only when LoginDayActivityInfoList implements neither Parcelable nor
            // Serializable; the test looks at the class alone, so it gives the same result for
            // every Bundle.
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(LoginDayActivityInfoList.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A key that is present but mapped to null passes the presence check above and is
            // rejected by the null test below.
            LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) bundle.get("question");
            if (loginDayActivityInfoList != null) {
                askFriendsBottomSheetFragmentArgs.values.put("question", loginDayActivityInfoList);
                // A primitive boolean has no null case, so only the key's presence is checked
                // before getBoolean reads it.
                if (bundle.containsKey("isActivityForNewQuestion")) {
                    boolean z = bundle.getBoolean("isActivityForNewQuestion");
                    askFriendsBottomSheetFragmentArgs.values.put("isActivityForNewQuestion", Boolean.valueOf(z));
                    if (bundle.containsKey("playGroupId")) {
                        // Presence was confirmed just above, so a null here means the key holds
                        // null, and that leads to the non-null exception.
                        String string = bundle.getString("playGroupId");
                        if (string != null) {
                            askFriendsBottomSheetFragmentArgs.values.put("playGroupId", string);
                        } else {
                            throw new IllegalArgumentException("Argument \"playGroupId\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"playGroupId\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"isActivityForNewQuestion\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
        }
    
        return askFriendsBottomSheetFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (AskFriendsBottomSheetFragmentArgs.class == cls2) {
                AskFriendsBottomSheetFragmentArgs askFriendsBottomSheetFragmentArgs = (AskFriendsBottomSheetFragmentArgs) obj;
                // Key presence is compared before values, because an absent key and a key holding
                // null both read back as null from the getter.
                if (this.values.containsKey("question") != askFriendsBottomSheetFragmentArgs.values.containsKey("question")) {
                    return false;
                }

                if (getQuestion() != null) {
                    if (!getQuestion().equals(askFriendsBottomSheetFragmentArgs.getQuestion())) {
                        return false;
                    }
                } else if (askFriendsBottomSheetFragmentArgs.getQuestion() != null) {
                    return false;
                }

                if (this.values.containsKey("isActivityForNewQuestion") != askFriendsBottomSheetFragmentArgs.values.containsKey("isActivityForNewQuestion")) {
                    return false;
                }

                if (getIsActivityForNewQuestion() != askFriendsBottomSheetFragmentArgs.getIsActivityForNewQuestion()) {
                    return false;
                }

                if (this.values.containsKey("playGroupId") != askFriendsBottomSheetFragmentArgs.values.containsKey("playGroupId")) {
                    return false;
                }

                if (getPlayGroupId() != null) {
                    if (!getPlayGroupId().equals(askFriendsBottomSheetFragmentArgs.getPlayGroupId())) {
                        return false;
                    }

                } else if (askFriendsBottomSheetFragmentArgs.getPlayGroupId() != null) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Unboxes the stored Boolean; if the key is absent, as on an instance made with the
     * no-argument constructor, unboxing null throws NullPointerException.
     */
    public final boolean getIsActivityForNewQuestion() {
        return ((Boolean) this.values.get("isActivityForNewQuestion")).booleanValue();
    }

    public final String getPlayGroupId() {
        return (String) this.values.get("playGroupId");
    }

    public final LoginDayActivityInfoList getQuestion() {
        return (LoginDayActivityInfoList) this.values.get("question");
    }

    @Override
    public final int hashCode() {
        // Folds the three values with the multiplier 31, using 0 for a null object and 1 or 0 for
        // the flag. Example: null question, true flag and null playGroupId give ((0 + 31) * 31 +
        // 1) * 31 + 0 = 962 * 31 = 29822.
        return (((((getQuestion() != null ? getQuestion().hashCode() : 0) + 31) * 31) + (getIsActivityForNewQuestion() ? 1 : 0)) * 31) + (getPlayGroupId() != null ? getPlayGroupId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = android.support.v4.media.c_2.m("AskFriendsBottomSheetFragmentArgs{question=");
        m.append(getQuestion());
        m.append(", isActivityForNewQuestion=");
        m.append(getIsActivityForNewQuestion());
        m.append(", playGroupId=");
        m.append(getPlayGroupId());
        m.append("}");
        return m.toString();
    }
}
