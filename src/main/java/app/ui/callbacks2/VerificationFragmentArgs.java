/*
 * Holds the single navigation argument of the verification screen, the email id, in a map keyed
 * "EmailId". fromBundle is the only way shown to fill it; equality, hash and text form all derive
 * from that one entry, with presence of the key counted separately from its value.
 */
package app.ui.callbacks2;

import android.os.Bundle;

import java.util.HashMap;

public final class VerificationFragmentArgs {

    /**
     * Key presence matters: a new instance has no "EmailId" entry at all, while fromBundle always
     * adds one, even when its value is null.
     */
    public final HashMap arguments;

    public VerificationFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * When the b_2.h check on the bundle fails, no instance is returned and the
     * IllegalArgumentException below is thrown.
     */
    public static VerificationFragmentArgs fromBundle(Bundle bundle) {
        VerificationFragmentArgs verificationFragmentArgs = new VerificationFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(VerificationFragmentArgs.class, bundle, "EmailId")) {
            String string = bundle.getString("EmailId");
            // The stored value may be null if the bundle holds a null string under the key.
            verificationFragmentArgs.arguments.put("EmailId", string);
            return verificationFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"EmailId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VerificationFragmentArgs verificationFragmentArgs = (VerificationFragmentArgs) obj;
        // Example: an empty instance and one built from a bundle holding a null email both return
        // null from getEmailId, yet are unequal here because only one contains the key.
        if (this.arguments.containsKey("EmailId") != verificationFragmentArgs.arguments.containsKey("EmailId")) {
            return false;
        }
        return getEmailId() == null ? verificationFragmentArgs.getEmailId() == null : getEmailId().equals(verificationFragmentArgs.getEmailId());
    }

    public final String getEmailId() {
        return (String) this.arguments.get("EmailId");
    }

    /**
     * Key presence is ignored, so the two instances in that example both hash to 31, which is
     * allowed for unequal objects.
     */
    public final int hashCode() {
        return 31 + (getEmailId() != null ? getEmailId().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("VerificationFragmentArgs{EmailId=");
        // A null email id is appended as the text "null".
        builder.append(getEmailId());
        builder.append("}");
        return builder.toString();
    }
}
