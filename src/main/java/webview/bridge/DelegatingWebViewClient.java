/*
 * Serves as the WebViewClient of a popup child created by CustomWebChromeClient: each navigation
 * is first offered to the owner's current webViewClient with the parent WebView, and if that
 * client declines, the URL is loaded into the parent instead.
 */
package webview.bridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {
    public final CustomWebChromeClient owner;
    public final WebView webView;

    public DelegatingWebViewClient(CustomWebChromeClient customWebChromeClient, WebView webView) {
        super();
        this.owner = customWebChromeClient;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The owner's client is read on each call, so replacing it later affects popups already
        // open.
        WebViewClient webViewClient = this.owner.webViewClient;
        WebView target = this.webView;
        if (!webViewClient.shouldOverrideUrlLoading(target, webResourceRequest)) {
            target.loadUrl(webResourceRequest.getUrl().toString());
        }
        // Returning true keeps the child itself from loading anything.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebViewClient webViewClient = this.owner.webViewClient;
        WebView target = this.webView;
        if (!webViewClient.shouldOverrideUrlLoading(target, str)) {
            target.loadUrl(str);
        }
        return true;
    }
}
