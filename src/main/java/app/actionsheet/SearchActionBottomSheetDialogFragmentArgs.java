/*
 * Holds the navigation arguments for the searchable action sheet: a title String, an actions
 * Bundle and a subTitle String, all required and non-null. fromBundle reads them in that order and
 * throws IllegalArgumentException for the first one that is missing or null, so a Bundle holding
 * only a title reports actions, not subTitle. The values sit in an untyped map that the getters
 * cast back. equals, hashCode and toString all read the same three entries.
 */
package app.actionsheet;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class SearchActionBottomSheetDialogFragmentArgs {
    public final HashMap values;

    public SearchActionBottomSheetDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static SearchActionBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        SearchActionBottomSheetDialogFragmentArgs searchActionBottomSheetDialogFragmentArgs = new SearchActionBottomSheetDialogFragmentArgs();
        // Set before reading so that the nested actions Bundle unparcels its contents with the
        // app's class loader.
        bundle.setClassLoader(SearchActionBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                searchActionBottomSheetDialogFragmentArgs.values.put("title", string);
                if (bundle.containsKey("actions")) {
                    // Bundle itself implements Parcelable, so this condition is false and actions
                    // is read by the branch below.
                    if (!Parcelable.class.isAssignableFrom(Bundle.class)) {
                        if (Serializable.class.isAssignableFrom(Bundle.class)) {
                            Bundle bundle2 = (Bundle) bundle.get("actions");
                            if (bundle2 != null) {
                                searchActionBottomSheetDialogFragmentArgs.values.put("actions", bundle2);
                            } else {
                                throw new IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        Bundle bundle2 = (Bundle) bundle.get("actions");
                        // A key that is present but holds null gets its own message, separate from
                        // the missing-key message further down.
                        if (bundle2 == null) {
                            throw new IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.");
                        }
                        searchActionBottomSheetDialogFragmentArgs.values.put("actions", bundle2);
                    }
                    // subTitle is checked only after title and actions have been stored; on any
                    // throw the partly filled instance is discarded.
                    if (bundle.containsKey("subTitle")) {
                        String string2 = bundle.getString("subTitle");
                        if (string2 != null) {
                            searchActionBottomSheetDialogFragmentArgs.values.put("subTitle", string2);
                            return searchActionBottomSheetDialogFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchActionBottomSheetDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SearchActionBottomSheetDialogFragmentArgs searchActionBottomSheetDialogFragmentArgs = (SearchActionBottomSheetDialogFragmentArgs) obj;
        // For each key, presence is compared before value, in the same order fromBundle fills
        // them.
        if (this.values.containsKey("title") != searchActionBottomSheetDialogFragmentArgs.values.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? searchActionBottomSheetDialogFragmentArgs.getTitle() != null : !getTitle().equals(searchActionBottomSheetDialogFragmentArgs.getTitle())) {
            return false;
        }
        if (this.values.containsKey("actions") != searchActionBottomSheetDialogFragmentArgs.values.containsKey("actions")) {
            return false;
        }
        if (getActions() == null ? searchActionBottomSheetDialogFragmentArgs.getActions() != null : !getActions().equals(searchActionBottomSheetDialogFragmentArgs.getActions())) {
            return false;
        }
        if (this.values.containsKey("subTitle") != searchActionBottomSheetDialogFragmentArgs.values.containsKey("subTitle")) {
            return false;
        }
        return getSubTitle() == null ? searchActionBottomSheetDialogFragmentArgs.getSubTitle() == null : getSubTitle().equals(searchActionBottomSheetDialogFragmentArgs.getSubTitle());
    }

    /**
     * Each getter casts the raw map value, so an instance made with the public constructor returns
     * null from all three.
     */
    public final Bundle getActions() {
        return (Bundle) this.values.get("actions");
    }

    public final String getSubTitle() {
        return (String) this.values.get("subTitle");
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final int hashCode() {
        // Each field is folded in with a factor of 31, title first, and a null field adds 0. With
        // all three null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getActions() != null ? getActions().hashCode() : 0)) * 31) + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    }

    public final String toString() {
        return "SearchActionBottomSheetDialogFragmentArgs{title=" + getTitle() + ", actions=" + getActions() + ", subTitle=" + getSubTitle() + "}";
    }
}
