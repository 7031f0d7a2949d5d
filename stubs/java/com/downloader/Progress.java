// Replaces PRDownloader's Progress (package com.downloader, served by no registry): how far a
// download has come, under the field names the app reads.
package com.downloader;

public class Progress {

    /** Bytes written so far. */
    public final long a;
    /** Size of the whole file in bytes, or -1 when the server does not say. */
    public final long c;

    public Progress(long currentBytes, long totalBytes) {
        this.a = currentBytes;
        this.c = totalBytes;
    }
}
