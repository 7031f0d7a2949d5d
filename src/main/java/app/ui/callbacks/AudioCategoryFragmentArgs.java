/*
 * Holds the single navigation argument "responseDataCategory" for a fragment, read out of a Bundle
 * and kept in a map. fromBundle is the only shown way to fill the map, and equality, hashing and
 * toString all read the value through getResponseDataCategory.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse;

import java.io.Serializable;
import java.util.HashMap;

public final class AudioCategoryFragmentArgs {

    /**
     * Keyed by argument name; holds at most the one "responseDataCategory" entry.
     */
    public final HashMap values = new HashMap();

    /**
     * Checks run in order: the key must be present, the type must be Parcelable or Serializable,
     * and the value must be non-null. Each failure throws its own exception, so no partly filled
     * instance is returned.
     */
    public static AudioCategoryFragmentArgs fromBundle(Bundle bundle) {
        AudioCategoryFragmentArgs audioCategoryFragmentArgs = new AudioCategoryFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(AudioCategoryFragmentArgs.class, bundle, "responseDataCategory")) {
            // Tested on the class rather than the value, so the answer is the same on every call.
            if (Parcelable.class.isAssignableFrom(GetAudioCategoryResponse.class) || Serializable.class.isAssignableFrom(GetAudioCategoryResponse.class)) {
                GetAudioCategoryResponse getAudioCategoryResponse = (GetAudioCategoryResponse) bundle.get("responseDataCategory");
                if (getAudioCategoryResponse != null) {
                    audioCategoryFragmentArgs.values.put("responseDataCategory", getAudioCategoryResponse);
                    return audioCategoryFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"responseDataCategory\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetAudioCategoryResponse.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"responseDataCategory\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioCategoryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AudioCategoryFragmentArgs audioCategoryFragmentArgs = (AudioCategoryFragmentArgs) obj;
        // Two instances differ when only one holds the key, even though both would then read a
        // null value.
        if (this.values.containsKey("responseDataCategory") != audioCategoryFragmentArgs.values.containsKey("responseDataCategory")) {
            return false;
        }
        return getResponseDataCategory() == null ? audioCategoryFragmentArgs.getResponseDataCategory() == null : getResponseDataCategory().equals(audioCategoryFragmentArgs.getResponseDataCategory());
    }

    public GetAudioCategoryResponse getResponseDataCategory() {
        return (GetAudioCategoryResponse) this.values.get("responseDataCategory");
    }

    /**
     * Seeded with 31, so an absent value hashes to 31, not 0.
     */
    public int hashCode() {
        return 31 + (getResponseDataCategory() != null ? getResponseDataCategory().hashCode() : 0);
    }

    public String toString() {
        return "AudioCategoryFragmentArgs{responseDataCategory=" + getResponseDataCategory() + "}";
    }
}
