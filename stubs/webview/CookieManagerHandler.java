// Stand-in for the pigeon-generated message handlers of PigeonApiCookieManager: index 0 instance, 1 setCookie,
// 2 removeAllCookies (answers when its callback does), 3 setAcceptThirdPartyCookies. The message is the
// argument list; the reply is the wrapped result or error (ExceptionDetails).
package webview;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.bridge.ExceptionDetails;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.reply.MethodResult;

import java.util.Collections;
import java.util.List;

public final class CookieManagerHandler implements MethodCallHandler {
    public final CookieManagerProxyApi api;
    public final int index;

    public CookieManagerHandler(CookieManagerProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        List<?> args = (List<?>) call.arguments;
        Object value = null;
        try {
            switch (index) {
                case 0:
                    value = api.instance();
                    break;
                case 1:
                    api.setCookie((CookieManager) args.get(0), (String) args.get(1), (String) args.get(2));
                    break;
                case 2:
                    // Whatever the callback passes is replied as a plain result, never as an
                    // error, unlike the pigeon-generated handler, which replies with a wrapped
                    // error when the callback's Result fails.
                    api.removeAllCookies((CookieManager) args.get(0),
                            removed -> result.success(Collections.singletonList(removed)));
                    return;
                default:
                    api.setAcceptThirdPartyCookies((CookieManager) args.get(0), (WebView) args.get(1),
                            (Boolean) args.get(2));
                    break;
            }
        } catch (Exception e) {
            result.success(ExceptionDetails.describeException(e));
            return;
        }
        result.success(Collections.singletonList(value));
    }
}
