/*
 * Reads three required arguments for an editor screen from a Bundle: a recorded audio file path, a
 * total media duration and a storage flag. They are checked in that order, and fromBundle stops at
 * the first one that is missing or, for the path, null. The values sit in the values map under
 * their bundle names, and the getters cast and unbox them from there. equals, hashCode and
 * toString therefore rely on fromBundle having filled every key.
 */
package app.ui.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class EditorFragmentArgs {
   public final HashMap values = new HashMap();

   public static EditorFragmentArgs fromBundle(Bundle bundle) {
      EditorFragmentArgs args = new EditorFragmentArgs();
      // The path is checked first, so if it fails here the duration and the flag are never read.
      if (androidx.recyclerview.widget.b_2.h(EditorFragmentArgs.class, bundle, "recordedAudioFilePath")) {
         String filePath = bundle.getString("recordedAudioFilePath");
         if (filePath == null) {
            throw new IllegalArgumentException("Argument \"recordedAudioFilePath\" is marked as non-null but was passed a null value.");
         } else {
            args.values.put("recordedAudioFilePath", filePath);
            // Duration and flag are primitives, so a containsKey check is needed; without it
            // getLong and getBoolean would quietly yield 0 and false for a missing key.
            if (bundle.containsKey("mediaTotalDuration")) {
               long duration = bundle.getLong("mediaTotalDuration");
               // The long is autoboxed to a Long here, and getMediaTotalDuration casts it back
               // from that type.
               args.values.put("mediaTotalDuration", duration);
               if (bundle.containsKey("isFromStorage")) {
                  boolean fromStorage = bundle.getBoolean("isFromStorage");
                  args.values.put("isFromStorage", fromStorage);
                  return args;
               } else {
                  throw new IllegalArgumentException("Required argument \"isFromStorage\" is missing and does not have an android:defaultValue");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"mediaTotalDuration\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"recordedAudioFilePath\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && EditorFragmentArgs.class == object.getClass()) {
         EditorFragmentArgs other = (EditorFragmentArgs)object;
         // Key presence is compared before each value, so an instance lacking an entry never
         // equals one that holds it.
         if (this.values.containsKey("recordedAudioFilePath") != other.values.containsKey("recordedAudioFilePath")) {
            return false;
         }
         if (this.getRecordedAudioFilePath() != null
                 ? !this.getRecordedAudioFilePath().equals(other.getRecordedAudioFilePath())
                 : other.getRecordedAudioFilePath() != null) {
            return false;
         }
         if (this.values.containsKey("mediaTotalDuration") != other.values.containsKey("mediaTotalDuration")) {
            return false;
         }
         // The unboxed primitives are compared, so two equal durations match even when they are
         // stored as different Long objects.
         if (this.getMediaTotalDuration() != other.getMediaTotalDuration()) {
            return false;
         }
         if (this.values.containsKey("isFromStorage") != other.values.containsKey("isFromStorage")) {
            return false;
         }
         return this.isFromStorage() == other.isFromStorage();
      }
      return false;
   }

   public final long getMediaTotalDuration() {
      // Unboxing throws NullPointerException if the key was never stored, as in an instance not
      // built by fromBundle; isFromStorage has the same precondition.
      return ((Long)this.values.get("mediaTotalDuration")).longValue();
   }

   public final String getRecordedAudioFilePath() {
      return (String)this.values.get("recordedAudioFilePath");
   }

   @Override
   public final int hashCode() {
      int hash;
      int storageHash;
      if (this.getRecordedAudioFilePath() != null) {
         hash = this.getRecordedAudioFilePath().hashCode();
      } else {
         hash = 0;
      }

      long duration = this.getMediaTotalDuration();
      // The long is folded into an int by XOR-ing its high and low halves. With a null path, a
      // duration of 0 and isFromStorage true, this gives (0 + 31) * 31 + 0 = 961, and the return
      // gives 961 * 31 + 1 = 29792.
      hash = (hash + 31) * 31 + (int)(duration ^ duration >>> 32);
      if (this.isFromStorage()) {
         storageHash = 1;
      } else {
         storageHash = 0;
      }

      // The flag adds 1 for true and 0 for false after one more multiply by 31, so the order of
      // the fields affects the hash.
      return hash * 31 + storageHash;
   }

   public final boolean isFromStorage() {
      return ((Boolean)this.values.get("isFromStorage")).booleanValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.m("AudioEditorFragmentArgs{recordedAudioFilePath=");
      builder.append(this.getRecordedAudioFilePath());
      builder.append(", mediaTotalDuration=");
      builder.append(this.getMediaTotalDuration());
      builder.append(", isFromStorage=");
      builder.append(this.isFromStorage());
      builder.append("}");
      return builder.toString();
   }
}
