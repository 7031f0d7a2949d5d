package webcontent;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseFragment;

/**
 * Keeps the external page inside the WebView and shows the screen's loading indicator while a
 * page loads.
 */
public final class ExternalContentWebViewClient extends WebViewClient {

    public final BaseFragment fragment;

    public ExternalContentWebViewClient(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (fragment.isAdded()) {
            fragment.showLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.isAdded()) {
            fragment.hideLoading();
        }
    }
}
