/*
 * Wraps one required String argument, infoImageUrl, read from a Bundle. fromBundle is the only
 * code here that fills the map, and it throws unless the key is present with a non-null string.
 * The getter, equals, hashCode and toString read back through the map, so an instance from the
 * public constructor reports null.
 */
package questiondialog;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@SuppressWarnings("ALL")
@Keep
public final class PhoneCallDialogFragmentArgs {
    /**
     * Raw map keyed by argument name; infoImageUrl is the only key ever put into it.
     */
    public final HashMap arguments = new HashMap();


    public PhoneCallDialogFragmentArgs() {
    }

    @NonNull
    @Keep
    public static PhoneCallDialogFragmentArgs fromBundle(Bundle bundle) {
        PhoneCallDialogFragmentArgs phoneCallDialogFragmentArgs = new PhoneCallDialogFragmentArgs();
        bundle.setClassLoader(PhoneCallDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("infoImageUrl")) {
            // Bundle.getString returns null both for a null value and for a value of another type,
            // so either case ends in the non-null IllegalArgumentException below.
            String string = bundle.getString("infoImageUrl");
            if (string != null) {
                phoneCallDialogFragmentArgs.arguments.put("infoImageUrl", string);
                return phoneCallDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"infoImageUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"infoImageUrl\" is missing and does not have an android:defaultValue");
    }

    @Keep
    @SuppressWarnings({"ConstantConditions", "EqualsWhichDoesntCheckParameterClass"})
    public final boolean equals(@Nullable Object object) {
        // @formatter:off
        if (this == object) return true;
        Class<?> currentClass = object != null ? object.getClass() : null;
        // Exact class match; a null argument yields a null class here and so compares unequal.
        if (PhoneCallDialogFragmentArgs.class != currentClass) return false;
        final PhoneCallDialogFragmentArgs that = (PhoneCallDialogFragmentArgs) object;
        // Equal only when both or neither hold the key, and the URLs are both null or equal
        // strings.
        if (this.arguments.containsKey("infoImageUrl") != that.arguments.containsKey("infoImageUrl")) return false;
        else if (!(this.getInfoImageUrl() == null ? that.getInfoImageUrl() == null : this.getInfoImageUrl().equals(that.getInfoImageUrl()))) return false;
        return true;
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final int hashCode() {
        // @formatter:off
        int result = 1;
        // With result at 1 this is 31 plus the URL's String hash, or exactly 31 when the URL is
        // absent.
        return 31 * result + (this.getInfoImageUrl() != null ? this.getInfoImageUrl().hashCode() : 0);
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final String toString() {
        // @formatter:off
        StringBuilder result = new StringBuilder();
        result.append("PhoneCallDialogFragmentArgs{");
        result.append("infoImageUrl=").append(getInfoImageUrl());
        result.append("}");
        return result.toString();
        // @formatter:on
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Keep
    public final String getInfoImageUrl() {
        // @formatter:off
        return (String) this.arguments.get("infoImageUrl");
        // @formatter:on
    }
}
