/*
 * Holds the one boolean navigation argument isFromAddWatchList for the edit/add watch list dialog.
 * fromBundle is the path that fills it, storing the value boxed in a HashMap. equals, hashCode and
 * toString all read it back through getIsFromAddWatchList.
 */
package app.watchlist;

import android.os.Bundle;

import java.util.HashMap;

public final class EditAddWatchListDialogFragmentArgs {
    public final HashMap arguments;

    public EditAddWatchListDialogFragmentArgs() {
        super();
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
    }

    /**
     * The argument is required: a bundle without the key throws IllegalArgumentException rather
     * than falling back to a default.
     */
    public static EditAddWatchListDialogFragmentArgs fromBundle(Bundle bundle) {
        EditAddWatchListDialogFragmentArgs editAddWatchListDialogFragmentArgs = new EditAddWatchListDialogFragmentArgs();
        bundle.setClassLoader(EditAddWatchListDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromAddWatchList")) {
            editAddWatchListDialogFragmentArgs.arguments.put("isFromAddWatchList", Boolean.valueOf(bundle.getBoolean("isFromAddWatchList")));
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Required argument \"isFromAddWatchList\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(sb.toString());
        }
        return editAddWatchListDialogFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        String str3 = "isFromAddWatchList";
        if (this == object) {
            return true;
        }
        if (object != null && EditAddWatchListDialogFragmentArgs.class == object.getClass()) {
            EditAddWatchListDialogFragmentArgs other = (EditAddWatchListDialogFragmentArgs) object;
            if (this.arguments.containsKey(str3) != other.arguments.containsKey(str3)) {
                return false;
            }
            return this.getIsFromAddWatchList() == other.getIsFromAddWatchList();
        }
        return false;
    }

    /**
     * Unboxes the stored value, so it needs the key to be present as fromBundle ensures; an
     * instance from the bare constructor holds no value and unboxing null throws
     * NullPointerException.
     */
    public boolean getIsFromAddWatchList() {
        return (Boolean) this.arguments.get("isFromAddWatchList");
    }

    @Override
    public int hashCode() {
        // True hashes to 32 and false to 31.
        return (getIsFromAddWatchList() ? 1 : 0) + 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("EditAddWatchListDialogFragmentArgs{isFromAddWatchList=");
        stringBuilder2.append(getIsFromAddWatchList());
        stringBuilder2.append("}");
        return stringBuilder2.toString();
    }
}
