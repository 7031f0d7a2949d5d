/*
 * Wraps one required PlayGroup argument, read from a Bundle under the key selectedGroup.
 * fromBundle is the only code here that fills the map, and it throws unless the key is present
 * with a non-null value. The getter, equals, hashCode and toString all read back through the map,
 * so an instance from the public constructor reports a null group.
 */
package questiondialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
@Keep
public final class CreateOwnQuestionDialogFragmentArgs {
    /**
     * Raw map keyed by argument name; selectedGroup is the only key ever put into it.
     */
    public final HashMap arguments = new HashMap();


    public CreateOwnQuestionDialogFragmentArgs() {
    }

    @NonNull
    @Keep
    public static CreateOwnQuestionDialogFragmentArgs fromBundle(Bundle bundle) {
        CreateOwnQuestionDialogFragmentArgs createOwnQuestionDialogFragmentArgs = new CreateOwnQuestionDialogFragmentArgs();
        // Set before reading so a parcelled PlayGroup is unpacked with this app's class loader.
        bundle.setClassLoader(CreateOwnQuestionDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedGroup")) {
            // Depends only on the PlayGroup class, so every call gives the same answer; on failure
            // the UnsupportedOperationException below is thrown even though the key exists.
            if (Parcelable.class.isAssignableFrom(PlayGroup.class) || Serializable.class.isAssignableFrom(PlayGroup.class)) {
                // The cast throws ClassCastException if the key holds a value of another type.
                PlayGroup playGroup = (PlayGroup) bundle.get("selectedGroup");
                if (playGroup == null) {
                    throw new IllegalArgumentException("Argument \"selectedGroup\" is marked as non-null but was passed a null value.");
                }
                createOwnQuestionDialogFragmentArgs.arguments.put("selectedGroup", playGroup);
                return createOwnQuestionDialogFragmentArgs;
            }
            throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"selectedGroup\" is missing and does not have an android:defaultValue");
    }

    @Keep
    @SuppressWarnings({"ConstantConditions", "EqualsWhichDoesntCheckParameterClass"})
    public final boolean equals(@Nullable Object object) {
        // @formatter:off
        if (this == object) return true;
        Class<?> currentClass = object != null ? object.getClass() : null;
        // Exact class match; a null argument yields a null class here and so compares unequal.
        if (CreateOwnQuestionDialogFragmentArgs.class != currentClass) return false;
        final CreateOwnQuestionDialogFragmentArgs that = (CreateOwnQuestionDialogFragmentArgs) object;
        // Equal only when both or neither hold the key, and the groups are both null or equal
        // under PlayGroup.equals.
        if (this.arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) return false;
        else if (!(this.getSelectedGroup() == null ? that.getSelectedGroup() == null : this.getSelectedGroup().equals(that.getSelectedGroup()))) return false;
        return true;
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final int hashCode() {
        // @formatter:off
        int result = 1;
        // With result at 1 this is 31 plus the group's hash, or exactly 31 when there is no group.
        return 31 * result + (this.getSelectedGroup() != null ? this.getSelectedGroup().hashCode() : 0);
        // @formatter:on
    }

    @Keep
    @Override // java.lang.Object
    public final String toString() {
        // @formatter:off
        StringBuilder result = new StringBuilder();
        result.append("CreateOwnQuestionDialogFragmentArgs{");
        result.append("selectedGroup=").append(getSelectedGroup());
        result.append("}");
        return result.toString();
        // @formatter:on
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Keep
    public final PlayGroup getSelectedGroup() {
        // @formatter:off
        return (PlayGroup) this.arguments.get("selectedGroup");
        // @formatter:on
    }
}
