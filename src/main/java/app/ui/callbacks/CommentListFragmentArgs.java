/*
 * Holds the one required "audioId" string for a comment list screen, read from a Bundle by
 * fromBundle and stored in the values map under the same key; equals, hashCode and toString all
 * read that entry through getAudioId.
 */
package app.ui.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class CommentListFragmentArgs {
   public final HashMap values = new HashMap();

   public static CommentListFragmentArgs fromBundle(Bundle bundle) {
      CommentListFragmentArgs args = new CommentListFragmentArgs();
      String audioId;
      // The key is read only when this guard call returns true; otherwise the missing-argument
      // exception at the end is thrown.
      if (androidx.recyclerview.widget.b_2.h(CommentListFragmentArgs.class, bundle, "audioId")) {
         audioId = bundle.getString("audioId");
         // A key that is present but holds null is rejected, so every instance built by fromBundle
         // holds a non-null audioId.
         if (audioId == null) {
            throw new IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.");
         } else {
            args.values.put("audioId", audioId);
            return args;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"audioId\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && CommentListFragmentArgs.class == object.getClass()) {
         CommentListFragmentArgs other = (CommentListFragmentArgs)object;
         // Instances differ if only one of them holds the key, even when both getters would return
         // null.
         if (this.values.containsKey("audioId") != other.values.containsKey("audioId")) {
            return false;
         }
         // The ids are compared by string content, not by reference.
         if (this.getAudioId() != null ? !this.getAudioId().equals(other.getAudioId()) : other.getAudioId() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   public final String getAudioId() {
      return (String)this.values.get("audioId");
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.getAudioId() != null) {
         hash = this.getAudioId().hashCode();
      } else {
         hash = 0;
      }

      // A null id gives 31; otherwise the result is the string's hash plus 31, so equal ids always
      // give equal hashes.
      return hash + 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.m("AudioCommentListFragmentArgs{audioId=");
      builder.append(this.getAudioId());
      builder.append("}");
      return builder.toString();
   }
}
