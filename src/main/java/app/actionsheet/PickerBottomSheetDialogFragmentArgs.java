/*
 * Holds the picker sheet's single navigation argument, a required boolean isVideoAllowed.
 * fromBundle copies it from a Bundle and throws IllegalArgumentException when the key is absent.
 * equals, hashCode and toString all read it back through isVideoAllowed.
 */
package app.actionsheet;

import android.os.Bundle;

import java.util.HashMap;

public final class PickerBottomSheetDialogFragmentArgs {
    public final HashMap values;

    public PickerBottomSheetDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static PickerBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        PickerBottomSheetDialogFragmentArgs pickerBottomSheetDialogFragmentArgs = new PickerBottomSheetDialogFragmentArgs();
        bundle.setClassLoader(PickerBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isVideoAllowed")) {
            // getBoolean cannot yield null, so unlike the String arguments elsewhere there is no
            // null check; only a missing key is rejected.
            pickerBottomSheetDialogFragmentArgs.values.put("isVideoAllowed", Boolean.valueOf(bundle.getBoolean("isVideoAllowed")));
            return pickerBottomSheetDialogFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isVideoAllowed\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PickerBottomSheetDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PickerBottomSheetDialogFragmentArgs pickerBottomSheetDialogFragmentArgs = (PickerBottomSheetDialogFragmentArgs) obj;
        return this.values.containsKey("isVideoAllowed") == pickerBottomSheetDialogFragmentArgs.values.containsKey("isVideoAllowed") && isVideoAllowed() == pickerBottomSheetDialogFragmentArgs.isVideoAllowed();
    }

    public final int hashCode() {
        // Gives 32 when video is allowed and 31 when it is not, which matches equals because both
        // compare the same value.
        return (isVideoAllowed() ? 1 : 0) + 31;
    }

    public final boolean isVideoAllowed() {
        // The stored Boolean is unboxed, so the key must be in the map; fromBundle always stores
        // it.
        return (Boolean) this.values.get("isVideoAllowed");
    }

    public final String toString() {
        return "PickerBottomSheetDialogFragmentArgs{isVideoAllowed=" + isVideoAllowed() + "}";
    }
}
