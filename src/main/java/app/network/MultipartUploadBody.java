/*
 * Streams a file as a request body in 2048-byte chunks and, after each chunk, posts the share sent
 * so far to a listener on the main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * File part of an upload that reports how much of the file has been sent, as a percentage, on the
 * main thread.
 */
public class MultipartUploadBody extends RequestBody {

    public interface UploadProgressListener {
        void onProgress(int percentage);
    }

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final MediaType contentType;
    private final UploadProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MultipartUploadBody(File file, MediaType contentType, UploadProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // Reporting the file's size lets OkHttp send a Content-Length instead of a chunked body.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // A zero-length file skips reporting, avoiding a division by zero.
                if (listener != null && total > 0) {
                    // The product is a long, so large files don't overflow; e.g. total 10000 gives
                    // 20 after the first 2048 bytes and 100 after the last read.
                    int percentage = (int) (100 * uploaded / total);
                    // writeTo runs on OkHttp's thread, so the listener is reached only through the
                    // main-looper handler.
                    handler.post(() -> listener.onProgress(percentage));
                }
            }
        }
    }
}
