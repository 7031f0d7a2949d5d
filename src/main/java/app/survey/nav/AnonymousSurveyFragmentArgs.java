/*
 * Reads the required "surveyId" string out of a navigation arguments Bundle and keeps it in a map
 * that the getter, equals, hashCode and toString all read from. fromBundle is the only path shown
 * that fills the map, and it rejects a missing or null value, so an instance built through it
 * always holds a non-null id.
 */
package app.survey.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@SuppressWarnings("ALL")
public final class AnonymousSurveyFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static AnonymousSurveyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AnonymousSurveyFragmentArgs __result = new AnonymousSurveyFragmentArgs();
        bundle.setClassLoader(AnonymousSurveyFragmentArgs.class.getClassLoader());
        // An absent key and a present key with a null value both throw IllegalArgumentException,
        // each with its own message.
        if (bundle.containsKey("surveyId")) {
            String surveyId = bundle.getString("surveyId");
            if (surveyId == null) {
                throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("surveyId", surveyId);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSurveyId() { return (String) this.arguments.get("surveyId"); }

    /**
     * Two instances are equal when both have or both lack the key and their ids match by
     * String.equals; two instances with empty maps are equal.
     */
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            if (this.getClass() != object.getClass()) {
                return false;
            } else {
                AnonymousSurveyFragmentArgs that = (AnonymousSurveyFragmentArgs)object;
                if (this.arguments.containsKey("surveyId") != that.arguments.containsKey("surveyId")) {
                    return false;
                } else if (this.getSurveyId() != null ? !this.getSurveyId().equals(that.getSurveyId()) : that.getSurveyId() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Example: surveyId "a" has hash 97, so the result is 31 + 97 = 128; a null id gives 31.
        result = 31 * result + (this.getSurveyId() != null ? this.getSurveyId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "AnonymousSurveyFragmentArgs{" + "surveyId=" + this.getSurveyId() + "}";
    }

}
