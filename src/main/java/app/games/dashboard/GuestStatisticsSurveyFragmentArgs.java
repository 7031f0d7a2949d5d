/*
 * Holds the navigation argument "survey" in a map, filled from a Bundle by fromBundle. Equality,
 * hashing and toString all depend on that one string.
 */
package app.games.dashboard;

import android.os.Bundle;

import java.util.HashMap;

public final class GuestStatisticsSurveyFragmentArgs {
    public final HashMap values = new HashMap<>();

    /**
     * Throws IllegalArgumentException when the b_2.h check fails or when the stored string is
     * null, so a returned instance always holds a non-null survey.
     */
    public static GuestStatisticsSurveyFragmentArgs fromBundle(Bundle bundle) {
        GuestStatisticsSurveyFragmentArgs guestStatisticsSurveyFragmentArgs = new GuestStatisticsSurveyFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(GuestStatisticsSurveyFragmentArgs.class, bundle, "survey")) {
            String string = bundle.getString("survey");
            if (string != null) {
                guestStatisticsSurveyFragmentArgs.values.put("survey", string);
                return guestStatisticsSurveyFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GuestStatisticsSurveyFragmentArgs.class == obj.getClass()) {
            GuestStatisticsSurveyFragmentArgs guestStatisticsSurveyFragmentArgs = (GuestStatisticsSurveyFragmentArgs) obj;
            // Two instances differ if only one has the key. Otherwise the surveys are compared
            // with equals, and two null surveys count as equal.
            if (this.values.containsKey("survey") != guestStatisticsSurveyFragmentArgs.values.containsKey("survey")) {
                return false;
            }
            if (getSurvey() != null) {
                if (!getSurvey().equals(guestStatisticsSurveyFragmentArgs.getSurvey())) {
                    return false;
                }
                return true;
            } else if (guestStatisticsSurveyFragmentArgs.getSurvey() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public final String getSurvey() {
        return (String) this.values.get("survey");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Returns 31 plus the survey's hash, so an instance without a survey hashes to 31.
        return (getSurvey() != null ? getSurvey().hashCode() : 0) + 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The builder returned by c_2.m gets the survey and a closing brace appended.
        StringBuilder m = android.support.v4.media.c_2.m("GuestStatisticsSurveyFragmentArgs{survey=");
        m.append(getSurvey());
        m.append("}");
        return m.toString();
    }
}
