/*
 * Wraps one required LoginDayActivityInfoList argument, read from a Bundle under the key question.
 * fromBundle is the only code here that fills the map, and it throws unless the key is present
 * with a non-null value. The getter, equals, hashCode and toString all read back through the map,
 * so an instance from the public constructor reports a null question.
 */
package questiondialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
@Keep
public final class EditQuestionDialogFragmentArgs {
    /**
     * Raw map keyed by argument name; question is the only key ever put into it.
     */
    public final HashMap arguments = new HashMap();


    public EditQuestionDialogFragmentArgs() {
    }

    @NonNull
    @Keep
    public static EditQuestionDialogFragmentArgs fromBundle(Bundle bundle) {
        EditQuestionDialogFragmentArgs editQuestionDialogFragmentArgs = new EditQuestionDialogFragmentArgs();
        // Set before reading so a parcelled LoginDayActivityInfoList is unpacked with this app's
        // class loader.
        bundle.setClassLoader(EditQuestionDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("question")) {
            // Depends only on the LoginDayActivityInfoList class, so every call gives the same
            // answer; on failure the UnsupportedOperationException below is thrown even though the
            // key exists.
            if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                // The cast throws ClassCastException if the key holds a value of another type.
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) bundle.get("question");
                if (loginDayActivityInfoList == null) {
                    throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
                }
                editQuestionDialogFragmentArgs.arguments.put("question", loginDayActivityInfoList);
                return editQuestionDialogFragmentArgs;
            }
            throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }

    @Keep
    @SuppressWarnings({"ConstantConditions", "EqualsWhichDoesntCheckParameterClass"})
    public final boolean equals(@Nullable Object object) {
        // @formatter:off
        if (this == object) return true;
        Class<?> currentClass = object != null ? object.getClass() : null;
        // Exact class match; a null argument yields a null class here and so compares unequal.
        if (EditQuestionDialogFragmentArgs.class != currentClass) return false;
        final EditQuestionDialogFragmentArgs that = (EditQuestionDialogFragmentArgs) object;
        // Equal only when both or neither hold the key, and the questions are both null or equal
        // under their own equals.
        if (this.arguments.containsKey("question") != that.arguments.containsKey("question")) return false;
        else if (!(this.getQuestion() == null ? that.getQuestion() == null : this.getQuestion().equals(that.getQuestion()))) return false;
        return true;
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final int hashCode() {
        // @formatter:off
        int result = 1;
        // With result at 1 this is 31 plus the question's hash, or exactly 31 when there is no
        // question.
        return 31 * result + (this.getQuestion() != null ? this.getQuestion().hashCode() : 0);
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final String toString() {
        // @formatter:off
        StringBuilder result = new StringBuilder();
        result.append("EditQuestionDialogFragmentArgs{");
        result.append("question=").append(getQuestion());
        result.append("}");
        return result.toString();
        // @formatter:on
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Keep
    public final LoginDayActivityInfoList getQuestion() {
        // @formatter:off
        return (LoginDayActivityInfoList) this.arguments.get("question");
        // @formatter:on
    }
}
