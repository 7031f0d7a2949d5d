/*
 * Reads a fragment's one required string argument, "expressionMessage", from a Bundle into the
 * arguments map. fromBundle throws if the key check fails or if the stored value is null.
 * getExpressionMessage is the only reader of the map, and equals, hashCode and toString all go
 * through it, so two instances compare by that one string.
 */
package app.args;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.b_2;

import java.util.HashMap;

public final class MoodReasonSheetFragmentArgs {
    /**
     * Keyed by argument name. Only fromBundle fills it here, and it stores a value only after the
     * null check.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static MoodReasonSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MoodReasonSheetFragmentArgs __result = new MoodReasonSheetFragmentArgs();
        // When this check returns false, the argument counts as missing and no default is
        // substituted, so the else branch throws.
        if (b_2.h(MoodReasonSheetFragmentArgs.class, bundle, "expressionMessage")) {
            String expressionMessage;
            expressionMessage = bundle.getString("expressionMessage");
            // getString also returns null when the key maps to null, so a present-but-null value
            // is rejected the same way as an absent one.
            if (expressionMessage == null) {
                throw new IllegalArgumentException("Argument \"expressionMessage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expressionMessage", expressionMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"expressionMessage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoodReasonSheetFragmentArgs that = (MoodReasonSheetFragmentArgs) object;
        // Presence of the key is compared as well as the value, so an instance never filled by
        // fromBundle differs from a filled one.
        if (arguments.containsKey("expressionMessage") != that.arguments.containsKey("expressionMessage")) {
            return false;
        }
        if (getExpressionMessage() != null ? !getExpressionMessage().equals(that.getExpressionMessage()) : that.getExpressionMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null message adds 0, giving 31 * 1 + 0 = 31. Otherwise the result is 31 plus the
        // string's hash.
        result = 31 * result + (getExpressionMessage() != null ? getExpressionMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return c_2.m("MoodReasonSheetFragmentArgs{expressionMessage=")
                .append(getExpressionMessage())
                .append("}").toString();
    }

    @Nullable
    public String getExpressionMessage() {
        // Returns null when the key was never stored. The cast assumes only Strings are put under
        // this key.
        return (String) arguments.get("expressionMessage");
    }

}
