// Replaces PRDownloader's entry point (package com.downloader, served by no registry): describes a
// download of a url into a folder and file name.
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
