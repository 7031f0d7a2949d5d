/*
 * Reads the arguments for a privacy screen from a Bundle: two required arrays of privacy groups
 * and a song. The checks run in the order privacyGroups, defaultGroups, song, and the first
 * missing or null value ends fromBundle with an exception. Parcelable arrays from the Bundle are
 * copied element by element into typed PrivacyGroup arrays. The results are kept in the values
 * map, which the getters, equals, hashCode and toString read.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class PrivacyFragmentArgs {
   public final HashMap values = new HashMap();

   public static PrivacyFragmentArgs fromBundle(Bundle bundle) {
      PrivacyFragmentArgs args = new PrivacyFragmentArgs();
      // The key is read only when this guard call returns true; otherwise the missing-argument
      // exception at the end is thrown.
      if (androidx.recyclerview.widget.b_2.h(PrivacyFragmentArgs.class, bundle, "privacyGroups")) {
         // getParcelableArray returns a Parcelable[], not a PrivacyGroup[], so it cannot be cast
         // directly; its elements are copied into a new typed array instead.
         Parcelable[] parcelables = bundle.getParcelableArray("privacyGroups");
         PrivacyGroup[] groups;
         if (parcelables != null) {
            groups = new PrivacyGroup[parcelables.length];
            // System.arraycopy checks the type of each element and throws ArrayStoreException if
            // any element is not a PrivacyGroup.
            System.arraycopy(parcelables, 0, groups, 0, parcelables.length);
         } else {
            groups = null;
         }

         // A key that is present but holds null leaves groups null and is rejected here; an empty
         // array is accepted.
         if (groups != null) {
            args.values.put("privacyGroups", groups);
            if (bundle.containsKey("defaultGroups")) {
               // The parcelables and groups variables are reused for the second array, with the
               // same copy-and-null rules as the first.
               parcelables = bundle.getParcelableArray("defaultGroups");
               if (parcelables != null) {
                  groups = new PrivacyGroup[parcelables.length];
                  System.arraycopy(parcelables, 0, groups, 0, parcelables.length);
               } else {
                  groups = null;
               }

               if (groups != null) {
                  args.values.put("defaultGroups", groups);
                  if (!bundle.containsKey("song")) {
                     throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
                  } else {
                     // This test depends only on the Song class, so it either always passes or
                     // always throws for this key.
                     if (!Parcelable.class.isAssignableFrom(Song.class) && !Serializable.class.isAssignableFrom(Song.class)) {
                        throw new UnsupportedOperationException(androidx.databinding.d_2.e(Song.class, new StringBuilder(),
                                " must implement Parcelable or Serializable or must be an Enum."));
                     }

                     // Unlike the two arrays, the song is not null-checked, so a present key
                     // holding null stores null and getSong returns null.
                     Song song = (Song)bundle.get("song");
                     args.values.put("song", song);
                     return args;
                  }
               } else {
                  throw new IllegalArgumentException("Argument \"defaultGroups\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"defaultGroups\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"privacyGroups\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"privacyGroups\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && PrivacyFragmentArgs.class == object.getClass()) {
         PrivacyFragmentArgs other = (PrivacyFragmentArgs)object;
         if (this.values.containsKey("privacyGroups") != other.values.containsKey("privacyGroups")) {
            return false;
         }
         if (this.getPrivacyGroups() != null
                 ? !this.getPrivacyGroups().equals(other.getPrivacyGroups())
                 : other.getPrivacyGroups() != null) {
            return false;
         }
         if (this.values.containsKey("defaultGroups") != other.values.containsKey("defaultGroups")) {
            return false;
         }
         if (this.getDefaultGroups() != null
                 ? !this.getDefaultGroups().equals(other.getDefaultGroups())
                 : other.getDefaultGroups() != null) {
            return false;
         }
         // The song is compared last, after both arrays have matched.
         if (this.values.containsKey("song") != other.values.containsKey("song")) {
            return false;
         }
         if (this.getSong() != null ? !this.getSong().equals(other.getSong()) : other.getSong() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   public final PrivacyGroup[] getDefaultGroups() {
      return (PrivacyGroup[])this.values.get("defaultGroups");
   }

   public final PrivacyGroup[] getPrivacyGroups() {
      return (PrivacyGroup[])this.values.get("privacyGroups");
   }

   public final Song getSong() {
      return (Song)this.values.get("song");
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode gives 0 for a null array and 1 for an empty one. With both arrays empty
      // and a null song: (1 + 31) * 31 = 992, then (1 + 992) * 31 + 0 = 30783.
      int hash = (Arrays.hashCode(this.getPrivacyGroups()) + 31) * 31;
      int songHash;
      if (this.getSong() != null) {
         songHash = this.getSong().hashCode();
      } else {
         songHash = 0;
      }

      return (Arrays.hashCode(this.getDefaultGroups()) + hash) * 31 + songHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.m("AudioPrivacyFragmentArgs{privacyGroups=");
      builder.append(this.getPrivacyGroups());
      builder.append(", defaultGroups=");
      builder.append(this.getDefaultGroups());
      builder.append(", song=");
      builder.append(this.getSong());
      builder.append("}");
      return builder.toString();
   }
}
