/*
 * Reads the one required song argument for a stats screen from a Bundle. fromBundle rejects, in
 * this order, a missing key, a song type that cannot be stored in a Bundle, and a null value. The
 * song is kept in the values map, and getSong, equals, hashCode and toString all read it from
 * there.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.io.Serializable;
import java.util.HashMap;

public final class StatsFragmentArgs {
   public final HashMap values = new HashMap();

   public static StatsFragmentArgs fromBundle(Bundle bundle) {
      StatsFragmentArgs args = new StatsFragmentArgs();
      // The song is read only when this guard call returns true; otherwise the missing-argument
      // exception at the end is thrown.
      if (androidx.recyclerview.widget.b_2.h(StatsFragmentArgs.class, bundle, "song")) {
         // This test depends only on the Song class, so it either always passes or fromBundle
         // always throws UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(Song.class) || Serializable.class.isAssignableFrom(Song.class)) {
            // Bundle.get returns the value untyped, so this cast throws ClassCastException if the
            // key holds some other type.
            Song song = (Song)bundle.get("song");
            // A present key holding null is rejected, so every instance built by fromBundle has a
            // non-null song.
            if (song == null) {
               throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
            } else {
               args.values.put("song", song);
               return args;
            }
         } else {
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(Song.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
         }
      } else {
         throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && StatsFragmentArgs.class == object.getClass()) {
         StatsFragmentArgs other = (StatsFragmentArgs)object;
         // Key presence is compared before the songs, so an instance lacking the entry never
         // equals one that holds it.
         if (this.values.containsKey("song") != other.values.containsKey("song")) {
            return false;
         }
         // Equality rests on Song's own equals method.
         if (this.getSong() != null ? !this.getSong().equals(other.getSong()) : other.getSong() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   public final Song getSong() {
      return (Song)this.values.get("song");
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.getSong() != null) {
         hash = this.getSong().hashCode();
      } else {
         hash = 0;
      }

      // A null song hashes to 31; otherwise the song's hash plus 31.
      return hash + 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.m("AudioStatsFragmentArgs{song=");
      builder.append(this.getSong());
      builder.append("}");
      return builder.toString();
   }
}
