/*
 * Holds the two string arguments, playGroupId and isFrom, for the question games screen.
 * fromBundle reads them from a Bundle and the getters expose them. Both are kept in one map, so
 * equals, hashCode and toString all read through the getters and the map's keys.
 */
package app.games.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class QuestionGamesFragmentArgs {
    public final HashMap arguments;

    public QuestionGamesFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Fails fast with IllegalArgumentException. playGroupId is read only after the b_2.h check
     * passes, and isFrom must be both present and non-null.
     */
    public static QuestionGamesFragmentArgs fromBundle(Bundle bundle) {
        QuestionGamesFragmentArgs questionGamesFragmentArgs = new QuestionGamesFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(QuestionGamesFragmentArgs.class, bundle, "playGroupId")) {
            // getString may return null here, and that null is stored as it is, unlike isFrom.
            String string = bundle.getString("playGroupId");
            questionGamesFragmentArgs.arguments.put("playGroupId", string);
            // Presence and null are checked separately for isFrom, so each failure gets its own
            // message.
            if (!bundle.containsKey("isFrom")) {
                throw new IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("isFrom") != null) {
                questionGamesFragmentArgs.arguments.put("isFrom", bundle.getString("isFrom"));
                return questionGamesFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"playGroupId\" is missing and does not have an android:defaultValue");
        }
    }

    public String getIsFrom() {
        return (String) this.arguments.get("isFrom");
    }

    public String getPlayGroupId() {
        return (String) this.arguments.get("playGroupId");
    }

    /**
     * Worked example: with both values null, the result is (0 + 31) * 31 + 0 = 961.
     */
    public int hashCode() {
        return (((getPlayGroupId() != null ? getPlayGroupId().hashCode() : 0) + 31) * 31) + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuestionGamesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        QuestionGamesFragmentArgs questionGamesFragmentArgs = (QuestionGamesFragmentArgs) obj;
        // Key presence is compared as well as value, so args holding a null-valued key differ from
        // args without that key, such as ones from the empty constructor.
        if (this.arguments.containsKey("playGroupId") != questionGamesFragmentArgs.arguments.containsKey("playGroupId")) {
            return false;
        }
        if (getPlayGroupId() != null ? !getPlayGroupId().equals(questionGamesFragmentArgs.getPlayGroupId()) : questionGamesFragmentArgs.getPlayGroupId() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFrom") != questionGamesFragmentArgs.arguments.containsKey("isFrom")) {
            return false;
        }
        return getIsFrom() != null ? getIsFrom().equals(questionGamesFragmentArgs.getIsFrom()) : questionGamesFragmentArgs.getIsFrom() == null;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("QuestionGamesFragmentArgs{playGroupId=");
        // A null value is appended as the text null.
        builder.append(getPlayGroupId());
        builder.append(", isFrom=");
        builder.append(getIsFrom());
        builder.append("}");
        return builder.toString();
    }
}
