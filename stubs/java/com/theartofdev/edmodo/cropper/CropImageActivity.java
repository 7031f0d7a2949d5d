// Replaces the edmodo Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:
// android-image-cropper, served by no registry): shows the image from CROP_IMAGE_EXTRA_SOURCE with
// a crop window; on OK it saves the cropped part to the cache folder in the format and quality of
// CROP_IMAGE_EXTRA_OPTIONS and returns a CropImage.ActivityResult with its uri; Cancel or an
// unreadable image returns RESULT_CANCELED. It must be declared in the app's manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /** Longest side the image is decoded at; larger images are sampled down. */
    private static final int MAX_SIDE = 2048;

    private Uri source;
    private CropImageOptions options;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        }
        if (options == null) {
            options = new CropImageOptions();
        }
        Bitmap bitmap = source != null ? decode(source) : null;
        if (bitmap == null) {
            // An unreadable or missing image gives RESULT_CANCELED with no data in this stub,
            // unlike the library, which finishes with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204)
            // and the load error in the result.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndFinish());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        cropImageView.setImageBitmap(bitmap, options.l);
    }

    private Bitmap decode(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / decode.inSampleSize > MAX_SIDE || bounds.outHeight / decode.inSampleSize > MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, decode);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void cropAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage();
        Rect rect = cropImageView.getCropRect();
        String extension = options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png"
                : options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            if (cropped == null || !cropped.compress(options.outputCompressFormat, options.outputCompressQuality, out)) {
                throw new IOException("Could not save the cropped image");
            }
        } catch (IOException e) {
            // A failed save also gives RESULT_CANCELED with no data here, whereas the library
            // returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) carrying the exception, so
            // callers cannot tell a failure from the user's Cancel.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, Uri.fromFile(file), rect));
        setResult(RESULT_OK, result);
        finish();
    }
}
