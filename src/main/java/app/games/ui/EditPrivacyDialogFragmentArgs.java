/*
 * Holds the privacy dialog's navigation arguments in a map keyed by argument name. fromBundle
 * builds it from a Bundle, typed getters read it back, and instances compare by value. gameId and
 * postId are required non-null strings, while showPrivateOption is optional and defaults to true.
 * fromBundle checks the arguments in a fixed order and throws IllegalArgumentException at the
 * first one that is absent or null, so a bundle lacking both ids reports gameId.
 */
package app.games.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class EditPrivacyDialogFragmentArgs {
    /**
     * Values are String for the two ids and Boolean for showPrivateOption. The no-argument
     * constructor leaves the map empty.
     */
    public final HashMap values;

    public EditPrivacyDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static EditPrivacyDialogFragmentArgs fromBundle(Bundle bundle) {
        EditPrivacyDialogFragmentArgs editPrivacyDialogFragmentArgs = new EditPrivacyDialogFragmentArgs();
        // A false result here ends in the missing-gameId exception at the bottom. The nesting
        // means each later argument is read only after the earlier ones have passed.
        if (androidx.recyclerview.widget.b_2.h(EditPrivacyDialogFragmentArgs.class, bundle, "gameId")) {
            String string = bundle.getString("gameId");
            if (string != null) {
                editPrivacyDialogFragmentArgs.values.put("gameId", string);
                if (bundle.containsKey("postId")) {
                    String string2 = bundle.getString("postId");
                    if (string2 != null) {
                        editPrivacyDialogFragmentArgs.values.put("postId", string2);
                        if (bundle.containsKey("showPrivateOption")) {
                            editPrivacyDialogFragmentArgs.values.put("showPrivateOption", Boolean.valueOf(bundle.getBoolean("showPrivateOption")));
                        } else {
                            // An absent flag falls back to Boolean.TRUE, so the private option is
                            // shown unless the caller passes false.
                            editPrivacyDialogFragmentArgs.values.put("showPrivateOption", Boolean.TRUE);
                        }
                        return editPrivacyDialogFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue");
    }

    public final String getGameId() {
        return (String) this.values.get("gameId");
    }

    public final String getPostId() {
        return (String) this.values.get("postId");
    }

    public final boolean getShowPrivateOption() {
        // Unboxes the stored Boolean, so the key must be present, which fromBundle guarantees. On
        // an empty map this throws NullPointerException. equals, hashCode and toString all call
        // this getter.
        return ((Boolean) this.values.get("showPrivateOption")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditPrivacyDialogFragmentArgs editPrivacyDialogFragmentArgs = (EditPrivacyDialogFragmentArgs) obj;
        // Each argument is compared first by whether its key is present and then by value, with
        // two null ids counting as equal.
        if (this.values.containsKey("gameId") != editPrivacyDialogFragmentArgs.values.containsKey("gameId")) {
            return false;
        }
        if (getGameId() == null ? editPrivacyDialogFragmentArgs.getGameId() != null : !getGameId().equals(editPrivacyDialogFragmentArgs.getGameId())) {
            return false;
        }
        if (this.values.containsKey("postId") != editPrivacyDialogFragmentArgs.values.containsKey("postId")) {
            return false;
        }
        if (getPostId() == null ? editPrivacyDialogFragmentArgs.getPostId() != null : !getPostId().equals(editPrivacyDialogFragmentArgs.getPostId())) {
            return false;
        }
        if (this.values.containsKey("showPrivateOption") != editPrivacyDialogFragmentArgs.values.containsKey("showPrivateOption")) {
            return false;
        }
        return getShowPrivateOption() == editPrivacyDialogFragmentArgs.getShowPrivateOption();
    }

    @Override
    public final int hashCode() {
        // Mixes the three arguments with a multiplier of 31, hashing null ids as 0 and the flag as
        // 1 or 0. Example: both ids null and the flag true give ((0 + 31) * 31 + 0) * 31 + 1 =
        // 29792.
        return (((((getGameId() != null ? getGameId().hashCode() : 0) + 31) * 31) + (getPostId() != null ? getPostId().hashCode() : 0)) * 31) + (getShowPrivateOption() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("EditPrivacyDialogFragmentArgs{gameId=");
        builder.append(getGameId());
        builder.append(", postId=");
        builder.append(getPostId());
        builder.append(", showPrivateOption=");
        builder.append(getShowPrivateOption());
        builder.append("}");
        return builder.toString();
    }
}
