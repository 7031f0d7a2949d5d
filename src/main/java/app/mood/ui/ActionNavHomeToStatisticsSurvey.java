/*
 * Navigation directions from home to the statistics-survey destination, carrying one SurveyCOList
 * under the "survey" key. The constructor stores it, getArguments converts it for the Bundle that
 * navigation reads, and getSurvey returns the stored object. Equality and hashing combine the
 * survey with the action id, so repeated directions holding equal surveys compare equal.
 */
package app.mood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.SurveyCOList;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavHomeToStatisticsSurvey implements NavDirections {

	public final HashMap arguments = new HashMap();

	public ActionNavHomeToStatisticsSurvey(SurveyCOList survey) {
		this.arguments.put("survey",survey);
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle getArguments() {
		Bundle __result = new Bundle();

        // The key is present from construction, so this test fails only if other code removed it
        // from the public map.
        if (this.arguments.containsKey("survey")) {
            SurveyCOList survey = (SurveyCOList)this.arguments.get("survey");

            if (Parcelable.class.isAssignableFrom(SurveyCOList.class) || survey == null) {
                __result.putParcelable("survey", (Parcelable) Parcelable.class.cast(survey));
            } else if (Serializable.class.isAssignableFrom(SurveyCOList.class)) {
                __result.putSerializable("survey", (Serializable) Serializable.class.cast(survey));
            } else {
                // Thrown while building the Bundle, so the failure surfaces when navigation asks
                // for the arguments, not at construction.
                throw new UnsupportedOperationException(SurveyCOList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_nav_home_to_nav_statistics_survey;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public SurveyCOList getSurvey() {
        return (SurveyCOList)arguments.get("survey");
	}

	@Override
	public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

		ActionNavHomeToStatisticsSurvey that = (ActionNavHomeToStatisticsSurvey) object;

        if (arguments.containsKey("survey") != that.arguments.containsKey("survey")) {
            return false;
        }

        return getSurvey() == null ?
              that.getSurvey() == null : getSurvey().equals(that.getSurvey());
	}

	@Override
	public int hashCode() {
		int result = 1;

        // Null surveys contribute 0, matching equals, which treats two null surveys as equal.
        result = 31 * result + (getSurvey() != null ? getSurvey().hashCode() : 0);

        result = 31 * result + getActionId();

		return result;
	}

	@Override
	public String toString() {
        // Builds the text from the action id and the survey's toString; string concatenation
        // prints "null" when no survey is stored.
        return "ActionNavHomeToNavStatisticsSurvey(actionId=" + getActionId() + "){survey=" + getSurvey() + "}";
	}
}
