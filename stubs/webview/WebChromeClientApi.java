// Stand-in for the pigeon host API PigeonApiWebChromeClient of webview_flutter_android: the part its
// WebChromeClient reads, the registrar that logs failed Dart replies.
package webview;

import messaging.Binding;

public class WebChromeClientApi {
    public final Binding binding;

    public WebChromeClientApi(Binding binding) {
        this.binding = binding;
    }
}
