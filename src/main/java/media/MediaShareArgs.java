/*
 * Reads the media viewer's two arguments from a Bundle into a map and throws
 * IllegalArgumentException when either is missing or the uri is null. The getters cast the stored
 * values back, and equality, hashing and text all go through that map.
 */
package media;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the media viewer, as the media-view actions send them: an int "media_type" (1 image,
 * 2 video) and a non-null "media_uri", which the viewer reads as its media source.
 */
public final class MediaShareArgs {
    public final HashMap values = new HashMap();

    public static MediaShareArgs fromBundle(Bundle bundle) {
        MediaShareArgs args = new MediaShareArgs();
        // Sets the loader the bundle uses to unparcel its values before any key is read.
        bundle.setClassLoader(MediaShareArgs.class.getClassLoader());
        // The key is checked with containsKey because getInt gives 0 for an absent key, which
        // could not be told apart from a real 0.
        if (!bundle.containsKey("media_type")) {
            throw new IllegalArgumentException("Required argument \"media_type\" is missing and does not have an android:defaultValue");
        }
        args.values.put("media_type", bundle.getInt("media_type"));
        if (!bundle.containsKey("media_uri")) {
            throw new IllegalArgumentException("Required argument \"media_uri\" is missing and does not have an android:defaultValue");
        }
        // A present key can still hold null, so the value itself is checked as well.
        String mediaUri = bundle.getString("media_uri");
        if (mediaUri == null) {
            throw new IllegalArgumentException("Argument \"media_uri\" is marked as non-null but was passed a null value.");
        }
        args.values.put("media_uri", mediaUri);
        return args;
    }

    public final int getMediaType() {
        // Expects media_type to be stored, as fromBundle ensures; the stored Integer is unboxed
        // here.
        return (Integer) this.values.get("media_type");
    }

    public final String getMediaSource() {
        return (String) this.values.get("media_uri");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaShareArgs.class != obj.getClass()) {
            return false;
        }
        // Equal when both maps hold equal entries, so two args read with the same type and uri are
        // equal.
        return this.values.equals(((MediaShareArgs) obj).values);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * type + the uri's hash; e.g. type 2 with a uri whose hash is 5 gives 67.
        // Equal args give equal results.
        return 31 * getMediaType() + (getMediaSource() != null ? getMediaSource().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaShareArgs{mediaType=" + getMediaType() + ", mediaSource=" + getMediaSource() + "}";
    }
}
