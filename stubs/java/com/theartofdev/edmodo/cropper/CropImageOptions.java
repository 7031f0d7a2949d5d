// Replaces the edmodo Android-Image-Cropper's CropImageOptions (com.theartofdev.edmodo:
// android-image-cropper, served by no registry): the settings handed to CropImageActivity,
// under the member names the app uses.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    /** Share of the image's width and height left outside the first crop window on each side. */
    public float l = 0.1f;
    /** Format the cropped image is saved in. */
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    /** Quality the cropped image is saved with, 0 to 100. */
    public int outputCompressQuality = 90;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        l = in.readFloat();
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
    }

    /** Checks the settings; throws IllegalArgumentException for one out of range. */
    public void a() {
        if (l < 0f || l >= 0.5f) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
        if (outputCompressQuality < 0 || outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality to a number outside 0 to 100");
        }
        if (outputCompressFormat == null) {
            throw new IllegalArgumentException("Output compress format is missing");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(l);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
