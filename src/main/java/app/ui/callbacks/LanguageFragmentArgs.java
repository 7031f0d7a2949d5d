/*
 * Builds the argument holder for a language screen from a Bundle, which must carry a non-null
 * category response object under "responseDataLanguage". fromBundle first checks the key, then
 * whether the response type can be stored in a Bundle at all, then the value itself. The result is
 * kept in the values map, which equals, hashCode and toString read through
 * getResponseDataLanguage.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse;

import java.io.Serializable;
import java.util.HashMap;

public final class LanguageFragmentArgs {
   public final HashMap values = new HashMap();

   public static LanguageFragmentArgs fromBundle(Bundle bundle) {
      LanguageFragmentArgs args = new LanguageFragmentArgs();
      // The key is read only when this guard call returns true; otherwise the missing-argument
      // exception at the end is thrown.
      if (androidx.recyclerview.widget.b_2.h(LanguageFragmentArgs.class, bundle, "responseDataLanguage")) {
         // This test depends only on the class, never on the bundle, so for this key it either
         // always passes or fromBundle always throws UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(GetAudioCategoryResponse.class) || Serializable.class.isAssignableFrom(GetAudioCategoryResponse.class)) {
            // Bundle.get returns the stored object untyped, so this cast throws ClassCastException
            // if the key holds some other type.
            GetAudioCategoryResponse response = (GetAudioCategoryResponse)bundle.get("responseDataLanguage");
            // A key that is present but holds null is rejected, so every instance built here has a
            // non-null response.
            if (response == null) {
               throw new IllegalArgumentException("Argument \"responseDataLanguage\" is marked as non-null but was passed a null value.");
            } else {
               args.values.put("responseDataLanguage", response);
               return args;
            }
         } else {
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetAudioCategoryResponse.class,
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }
      } else {
         throw new IllegalArgumentException("Required argument \"responseDataLanguage\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && LanguageFragmentArgs.class == object.getClass()) {
         LanguageFragmentArgs other = (LanguageFragmentArgs)object;
         // Key presence is compared first, so an instance without the entry never equals one that
         // holds it.
         if (this.values.containsKey("responseDataLanguage") != other.values.containsKey("responseDataLanguage")) {
            return false;
         }
         // Equality rests on the response type's own equals method.
         if (this.getResponseDataLanguage() != null
                 ? !this.getResponseDataLanguage().equals(other.getResponseDataLanguage())
                 : other.getResponseDataLanguage() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   public final GetAudioCategoryResponse getResponseDataLanguage() {
      return (GetAudioCategoryResponse)this.values.get("responseDataLanguage");
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.getResponseDataLanguage() != null) {
         hash = this.getResponseDataLanguage().hashCode();
      } else {
         hash = 0;
      }

      // A null response hashes to 31; otherwise the response's own hash plus 31.
      return hash + 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.m("AudioLanguageFragmentArgs{responseDataLanguage=");
      builder.append(this.getResponseDataLanguage());
      builder.append("}");
      return builder.toString();
   }
}
