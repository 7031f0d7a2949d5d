/*
 * Describes the navigation move from the anonymous survey screen to the survey statistics screen,
 * carrying one SurveyCOList under the key "survey". The constructor stores the survey in the
 * arguments map, getArguments copies it into a Bundle for the navigation library, and getActionId
 * returns the matching action resource id. equals, hashCode and toString compare and print the
 * same map.
 */
package app.survey.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.SurveyCOList;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("ALL")
public final class NavAnonymousSurveyToStatisticsSurveyAction implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public NavAnonymousSurveyToStatisticsSurveyAction(SurveyCOList survey) {
        // No null check is made here, so a null survey is stored under the key and later written
        // to the Bundle as a null Parcelable.
        this.arguments.put("survey", survey);
    }

    // Arguments bundle of this navigation action.
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("survey")) {
            SurveyCOList survey = (SurveyCOList) this.arguments.get("survey");
            // Which put method is used depends on whether SurveyCOList itself implements
            // Parcelable or Serializable; if it is neither, UnsupportedOperationException is
            // thrown when the Bundle is built, not when the action is created.
            if (Parcelable.class.isAssignableFrom(SurveyCOList.class) || survey == null) {
                __result.putParcelable("survey", (Parcelable) Parcelable.class.cast(survey));
            } else if (Serializable.class.isAssignableFrom(SurveyCOList.class)) {
                __result.putSerializable("survey", (Serializable) Serializable.class.cast(survey));
            } else {
                throw new UnsupportedOperationException(SurveyCOList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    // Id of this navigation action.
    @Override
    public int getActionId() {
        return R.id.action_anonymousSurveyFragment_to_statisticsSurveyFragment;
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
                NavAnonymousSurveyToStatisticsSurveyAction that = (NavAnonymousSurveyToStatisticsSurveyAction) object;
                if (this.arguments.containsKey("survey") != that.arguments.containsKey("survey")) {
                    return false;
                } else if (this.getSurvey() != null ? !this.getSurvey().equals(that.getSurvey()) : that.getSurvey() != null) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getSurvey() != null ? this.getSurvey().hashCode() : 0);
        // The hash works out to 31 * (31 + surveyHash) + actionId; for a survey whose hash is 0
        // that is 961 plus the id.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionAnonymousSurveyFragmentToStatisticsSurveyFragment(actionId=" + this.getActionId() + "){" + "survey=" + this.getSurvey() + "}";
    }
}
