/*
 * Reads the audio category a screen needs out of a navigation argument Bundle and keeps it in a
 * map under the key "audioCategory". fromBundle either returns an instance whose map holds a
 * non-null category or throws. getAudioCategory, equals, hashCode and toString all read that one
 * map entry. As a result, two instances are equal when both hold equal categories or both lack
 * one.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.ui.audio.models.AudioCategory;

import java.io.Serializable;
import java.util.HashMap;

public final class AudioBackgroundFragmentArgs {
    /**
     * Keys are argument names. In the shown code, only fromBundle puts a value here, under
     * "audioCategory".
     */
    public final HashMap arguments = new HashMap();

    public static AudioBackgroundFragmentArgs fromBundle(Bundle bundle) {
        AudioBackgroundFragmentArgs audioBackgroundFragmentArgs = new AudioBackgroundFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild the stored custom
        // category object.
        bundle.setClassLoader(AudioBackgroundFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("audioCategory")) {
            AudioCategory audioCategory;
            if (!Parcelable.class.isAssignableFrom(AudioCategory.class) && !Serializable.class.isAssignableFrom(AudioCategory.class)) {
                throw new UnsupportedOperationException(AudioCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            audioCategory = audioCategory = (AudioCategory) bundle.get("audioCategory");
            if (audioCategory != null) {
                audioBackgroundFragmentArgs.arguments.put("audioCategory", audioCategory);
                return audioBackgroundFragmentArgs;
            }
            // Reached when the key is present but maps to null.
            throw new IllegalArgumentException("Argument \"audioCategory\" is marked as non-null but was passed a null value.");
        }
        // Reached when the key is absent, so a bundle without it never yields an instance.
        throw new IllegalArgumentException("Required argument \"audioCategory\" is missing and does not have an android:defaultValue");
    }

    public AudioCategory getAudioCategory() {
        return (AudioCategory)this.arguments.get("audioCategory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AudioBackgroundFragmentArgs.class == object.getClass()) {
            object = (AudioBackgroundFragmentArgs)object;
            if (this.arguments.containsKey("audioCategory") != ((AudioBackgroundFragmentArgs)object).arguments.containsKey("audioCategory")) {
                return false;
            }
            if (this.getAudioCategory() != null ? !this.getAudioCategory().equals(((AudioBackgroundFragmentArgs)object).getAudioCategory()) : ((AudioBackgroundFragmentArgs)object).getAudioCategory() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With no category the result is 31 + 0 = 31. Otherwise it is 31 plus the category's own
        // hash.
        return 31 + (this.getAudioCategory() != null ? this.getAudioCategory().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AudioBackgroundFragmentArgs{audioCategory=" + this.getAudioCategory() + "}";
    }
}
