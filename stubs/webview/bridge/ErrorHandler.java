// Stand-in for webview_flutter_android WebChromeClientProxyApi.WebChromeClientImpl: the popup-aware chrome
// client whose Dart replies (file chooser, alert, confirm, prompt) report failures through its API's registrar.
package webview.bridge;

import webview.WebChromeClientApi;

public class ErrorHandler extends CustomWebChromeClient {
    public final WebChromeClientApi registrar;

    public ErrorHandler(WebChromeClientApi registrar) {
        this.registrar = registrar;
    }
}
