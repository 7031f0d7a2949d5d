/*
 * Rebuilds the statistics screen's arguments from a navigation Bundle, requiring a non-null
 * SurveyCOList under "survey" and keeping it in a map read by the getter, equals, hashCode and
 * toString. fromBundle is the only path shown that fills the map.
 */
package app.survey.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.models.SurveyCOList;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public final class StatisticsSurveyFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static StatisticsSurveyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StatisticsSurveyFragmentArgs __result = new StatisticsSurveyFragmentArgs();
        // Using this class's own class loader lets the Bundle recreate the app's SurveyCOList when
        // unparceling it, since the framework loader may not find app classes.
        bundle.setClassLoader(StatisticsSurveyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("survey")) {
            // The type test is on the class, so if SurveyCOList implements neither Parcelable nor
            // Serializable every call throws UnsupportedOperationException even with the key
            // present.
            if (Parcelable.class.isAssignableFrom(SurveyCOList.class) || Serializable.class.isAssignableFrom(SurveyCOList.class)) {
                // The untyped get returns whatever object was stored, and a value of another type
                // fails this cast with ClassCastException.
                SurveyCOList survey = (SurveyCOList) bundle.get("survey");
                if (survey == null) {
                    throw new IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.");
                }

                __result.arguments.put("survey", survey);
                return __result;
            }

            throw new UnsupportedOperationException(SurveyCOList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            throw new IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SurveyCOList getSurvey() { return (SurveyCOList) this.arguments.get("survey"); }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            if (this.getClass() != object.getClass()) {
                return false;
            } else {
                StatisticsSurveyFragmentArgs that = (StatisticsSurveyFragmentArgs)object;
                if (this.arguments.containsKey("survey") != that.arguments.containsKey("survey")) {
                    return false;
                } else if (this.getSurvey() != null ? !this.getSurvey().equals(that.getSurvey()) : that.getSurvey() != null) {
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
        // Example: with a survey whose hashCode is 5 the result is 31 + 5 = 36; unlike the action
        // classes, no action id is mixed in.
        result = 31 * result + (this.getSurvey() != null ? this.getSurvey().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "StatisticsSurveyFragmentArgs{" + "survey=" + this.getSurvey() + "}";
    }
}
