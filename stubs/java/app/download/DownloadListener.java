// Replaces the completion listener of the PRDownloader file downloader (package com.downloader,
// served by no registry), under the name the app gives it: told on the main thread once a
// download has been written completely, or has failed.
package app.download;

public interface DownloadListener {

    void onDownloadComplete();

    void onDownloadFailed();
}
