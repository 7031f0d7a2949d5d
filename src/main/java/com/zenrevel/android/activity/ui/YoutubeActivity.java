/*
 * Builds a JavaScript-enabled WebView in onCreate, makes it the whole content view, loads the
 * video's embed URL with autoplay into it, and destroys that WebView in onDestroy.
 */
package com.zenrevel.android.activity.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the YouTube video whose id comes in the "youtubeId" extra, in the video's embed page.
 * Without an id it closes at once.
 */
public class YoutubeActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra("youtubeId");
        if (videoId == null || videoId.isEmpty()) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the autoplay=1 request start playback without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        // Uri.encode escapes the id, so characters such as '/' or '?' stay inside the path segment
        // instead of changing the URL.
        webView.loadUrl("https://www.youtube.com/embed/" + android.net.Uri.encode(videoId) + "?autoplay=1");
    }

    @Override
    protected void onDestroy() {
        // webView is still null when onCreate finished early for lack of an id.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
