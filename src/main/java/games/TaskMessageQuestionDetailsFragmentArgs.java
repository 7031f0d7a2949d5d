package games;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the task/message question details screen, as the global task-message action sends
 * them: the question under "question" and its play group under "playGroup", both required and
 * non-null. The screen reads the question as its activity info.
 */
public final class TaskMessageQuestionDetailsFragmentArgs {
    public final HashMap values = new HashMap();

    public static TaskMessageQuestionDetailsFragmentArgs fromBundle(Bundle bundle) {
        TaskMessageQuestionDetailsFragmentArgs args = new TaskMessageQuestionDetailsFragmentArgs();
        // Both values are parcelled app models, so the app class loader must be set first.
        bundle.setClassLoader(TaskMessageQuestionDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("question")) {
            throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) && !Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
            throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LoginDayActivityInfoList question = (LoginDayActivityInfoList) bundle.get("question");
        if (question == null) {
            throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
        }
        args.values.put("question", question);
        if (!bundle.containsKey("playGroup")) {
            throw new IllegalArgumentException("Required argument \"playGroup\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PlayGroup.class) && !Serializable.class.isAssignableFrom(PlayGroup.class)) {
            throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PlayGroup playGroup = (PlayGroup) bundle.get("playGroup");
        if (playGroup == null) {
            throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
        }
        args.values.put("playGroup", playGroup);
        return args;
    }

    /**
     * The question argument.
     */
    public final LoginDayActivityInfoList getActivityInfo() {
        return (LoginDayActivityInfoList) this.values.get("question");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TaskMessageQuestionDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        // HashMap.equals compares the keys as well as the values.
        return this.values.equals(((TaskMessageQuestionDetailsFragmentArgs) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskMessageQuestionDetailsFragmentArgs{question=" + this.values.get("question") + ", playGroup=" + this.values.get("playGroup") + "}";
    }
}
