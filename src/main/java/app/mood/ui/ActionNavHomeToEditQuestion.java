/*
 * Carries a LoginDayActivityInfoList, named question, into the navigation action from home to the
 * edit-question destination. The constructor fills the arguments map, getArguments writes the
 * value into a Bundle under the same "question" key, and getQuestion reads the stored object back.
 * equals and hashCode depend only on the stored question and the fixed action id.
 */
package app.mood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavHomeToEditQuestion implements NavDirections {

	public final HashMap arguments = new HashMap();

	/**
	 * A null question is accepted and stored as a present key with a null value.
	 */
	public ActionNavHomeToEditQuestion(LoginDayActivityInfoList question) {
		this.arguments.put("question",question);
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle getArguments() {
		Bundle __result = new Bundle();

        if (this.arguments.containsKey("question")) {
            LoginDayActivityInfoList question = (LoginDayActivityInfoList)this.arguments.get("question");

            // The branch is picked from the static class, so every non-null question takes the
            // same path; a null one goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                __result.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
            } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                __result.putSerializable("question", (Serializable) Serializable.class.cast(question));
            } else {
                throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_nav_home_to_nav_edit_question;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public LoginDayActivityInfoList getQuestion() {
        // Returns null both when the key is missing and when it maps to null; equals tells these
        // apart with containsKey.
        return (LoginDayActivityInfoList)arguments.get("question");
	}

	@Override
	public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

		ActionNavHomeToEditQuestion that = (ActionNavHomeToEditQuestion) object;

        if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
            return false;
        }

        // Delegates to the question's own equals, so two directions match only as far as that
        // class defines equality.
        return getQuestion() == null ?
              that.getQuestion() == null : getQuestion().equals(that.getQuestion());
	}

	@Override
	public int hashCode() {
		int result = 1;

        // Uses the same getter as equals, so instances that are equal also hash alike.
        result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);

        result = 31 * result + getActionId();

		return result;
	}

	@Override
	public String toString() {
        return "ActionNavHomeToNavEditQuestion(actionId=" + getActionId() + "){question=" + getQuestion() + "}";
	}
}
