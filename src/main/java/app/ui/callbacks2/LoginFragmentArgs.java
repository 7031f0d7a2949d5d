/*
 * Holds a login screen's navigation arguments in a map keyed by argument name. fromBundle fills
 * the map from a Bundle and rejects any bundle that has no EmailId key. equals, hashCode and
 * toString all read the single EmailId entry through getEmailId.
 */
package app.ui.callbacks2;

import android.os.Bundle;

import java.util.HashMap;

public class LoginFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs result = new LoginFragmentArgs();
        // The class loader is set before any value is read, so the bundle unpacks its contents
        // with this app's classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // A present key with a null value is accepted and stored as null. Only an absent key
        // throws.
        if (bundle.containsKey("EmailId")) {
            String emailId;
            emailId = bundle.getString("EmailId");
            result.arguments.put("EmailId", emailId);
        } else {
            throw new IllegalArgumentException("Required argument \"EmailId\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getEmailId() {
        return (String) arguments.get("EmailId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        if (arguments.containsKey("EmailId") != that.arguments.containsKey("EmailId")) {
            return false;
        }
        if (getEmailId() != null ? !getEmailId().equals(that.getEmailId()) : that.getEmailId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEmailId() != null ? getEmailId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{"
                + "EmailId=" + getEmailId()
                + "}";
    }
}
