package app.barcode;

import com.google.zxing.common.BitMatrix;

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
    BitMatrix encode(String contents, BarcodeFormat format, Map hints);
}
