/*
 * Answers a page's request to open a new window with a child WebView whose navigations are
 * redirected into the parent.
 */
package webview.bridge;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebChromeClient extends WebChromeClient {
    public WebViewClient webViewClient;

    @Override
    public final boolean onCreateWindow(WebView parent, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView child = new WebView(parent.getContext());
        // Without a configured webViewClient the request is declined by returning false.
        if (this.webViewClient == null) {
            return false;
        } else {
            child.setWebViewClient(new DelegatingWebViewClient(this, parent));
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(child);
            // The child is handed over through the message's WebViewTransport, and sending the
            // message completes the request.
            resultMsg.sendToTarget();
            return true;
        }
    }
}
