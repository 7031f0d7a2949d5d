package app.barcode;

import app.encoding.EncodedMatrix;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

/**
 * Produces an encoded matrix for the contents in the given ZXing barcode format, with the hints
 * passed through.
 */
public interface BarcodeEncoder {
    /**
     * Encodes the contents in the given barcode format.
     */
    EncodedMatrix encode(String contents, BarcodeFormat format, Map hints);
}
