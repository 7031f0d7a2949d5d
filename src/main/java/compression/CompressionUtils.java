package compression;

import android.content.Context;

import java.io.File;

/** Names and checks for the files a media conversion writes. */
public final class CompressionUtils {

    private CompressionUtils() {
    }

    /** Rejects a missing input path before the conversion arguments are built. */
    public static void checkInput(String input) {
        if (input == null || input.isEmpty()) {
            throw new IllegalArgumentException("input path is empty");
        }
    }

    /** The stamp that keeps each output name apart from the earlier ones. */
    public static long currentTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Absolute path of a new output file in the app's files folder (external when there is one),
     * named after the operation and the stamp, e.g. OPERATION_COMPRESS_VIDEO_1700000000000.mp4.
     */
    public static String getOutputPath(Context context, String extension, String operation, long stamp) {
        File folder = context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        return new File(folder, operation + "_" + stamp + "." + extension).getAbsolutePath();
    }
}
