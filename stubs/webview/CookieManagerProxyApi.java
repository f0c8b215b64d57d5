// Stand-in for the pigeon host API PigeonApiCookieManager of webview_flutter_android; the plugin implements it.
package webview;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import messaging.Binding;

public abstract class CookieManagerProxyApi {
    public final Binding registrar;

    protected CookieManagerProxyApi(Binding registrar) {
        this.registrar = registrar;
    }

    public abstract CookieManager instance();

    public abstract void setCookie(CookieManager manager, String url, String value);

    /**
     * Takes a ValueCallback, which has no failure path, unlike pigeon's Result-taking async
     * callback.
     */
    public abstract void removeAllCookies(CookieManager manager, ValueCallback<Boolean> callback);

    public abstract void setAcceptThirdPartyCookies(CookieManager manager, WebView webView, boolean accept);
}
