// Replaces PRDownloader's DownloadRequest (package com.downloader, served by no registry):
// downloads the url with HttpURLConnection on a background thread into dirPath/fileName,
// reporting progress and the outcome on the main thread. A failed or cancelled download leaves
// no partial file behind.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.DownloadListener;

/**
 * Each start runs one download on a thread of its own and reports back through the main looper,
 * and unlike PRDownloader it cannot be paused or resumed.
 */
public final class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int TIMEOUT_MS = 20000;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(DownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        // This is a plain thread per download, where PRDownloader runs its requests on a shared
        // executor.
        new Thread(() -> {
            boolean done = download();
            mainThread.post(() -> {
                if (listener == null || cancelled) {
                    return;
                }
                if (done) {
                    listener.onDownloadComplete();
                } else {
                    listener.onDownloadFailed();
                }
            });
        }, "download-" + id).start();
        return id;
    }

    /** Stops the download; its listener is then not told anything. */
    public void cancel() {
        cancelled = true;
    }

    private boolean download() {
        File target = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                return false;
            }
            long total = connection.getContentLengthLong();
            long written = 0;
            long lastReport = 0;
            // Bytes go straight into the target file, where PRDownloader writes a temporary file,
            // renames it when done and keeps it for resuming.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        report(written, total);
                    }
                }
            }
            report(written, total > 0 ? total : written);
            return true;
        } catch (IOException | RuntimeException e) {
            target.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(long written, long total) {
        OnProgressListener listener = progressListener;
        if (listener != null && !cancelled) {
            Progress progress = new Progress(written, total);
            mainThread.post(() -> listener.a(progress));
        }
    }
}
