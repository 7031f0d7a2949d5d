// Replaces PRDownloader's OnProgressListener (package com.downloader, served by no registry):
// told on the main thread as a download advances, under the method name the app overrides.
package com.downloader;

public interface OnProgressListener {

    void a(Progress progress);
}
