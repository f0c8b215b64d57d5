/*
 * Robolectric tests for the WebView bridge that call its Chrome-client helpers and Pigeon channel
 * handlers directly, then check what reaches WebView, JsResult, the log or the channel reply. The
 * shared client is an ErrorHandler over a WebChromeClientApi whose Binding wraps a fresh
 * Messenger. Channel tests go through send, which delivers one message and returns whatever the
 * handler replied before deliver returned. The last test checks the switch tables that map enum
 * constants to case labels.
 */
package webview.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.ClientCertRequestApi;
import app.bridge.CookieManagerApi;
import app.bridge.FlutterAssetManagerApi;
import channel.MethodCall;
import channel.reply.MethodResult;
import channels.Messenger;
import kotlin.ResultKt;
import messaging.Binding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import webview.CookieManagerProxyApi;
import webview.ProxyApi;
import webview.WebChromeClientApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebviewBridgeTest {
    /**
     * Shared by the first three tests. The popup test sets its webViewClient field, which stays on
     * that instance only, since JUnit creates one instance per test.
     */
    private final ErrorHandler client = new ErrorHandler(new WebChromeClientApi(new Binding(new Messenger())));

    @Test
    public void popupWindowIsRoutedToParentOnlyWithAClient() {
        WebView parent = new WebView(RuntimeEnvironment.getApplication());
        // The message carries a WebViewTransport, the slot that onCreateWindow fills with the
        // popup's WebView.
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), 0, parent.new WebViewTransport());
        // With no webViewClient set, the window request is declined.
        assertFalse(client.onCreateWindow(parent, false, true, msg));

        List<String> asked = new ArrayList<>();
        client.webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                asked.add(url);
                return url.startsWith("app:");
            }
        };
        // Now accepted: the child WebView is placed in the transport and given its own client.
        assertTrue(client.onCreateWindow(parent, false, true, msg));
        WebView child = ((WebView.WebViewTransport) msg.obj).getWebView();
        WebViewClient popupClient = shadowOf(child).getWebViewClient();
        assertTrue(popupClient.shouldOverrideUrlLoading(child, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(parent).getLastLoadedUrl());
        assertTrue(popupClient.shouldOverrideUrlLoading(child, "app:x"));
        assertEquals("https://example.com/", shadowOf(parent).getLastLoadedUrl());
        assertEquals(Arrays.asList("https://example.com/", "app:x"), asked);
    }

    @Test
    public void fileChooserReplyBecomesUrisAndFailureIsLogged() {
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;
        // Each string becomes one Uri, in the same order.
        new FileChooserCallback(client, true, callback).invoke(new Outcome(Arrays.asList("content://a/1", "file:///b")));
        assertArrayEquals(new Uri[] {Uri.parse("content://a/1"), Uri.parse("file:///b")}, received.get(0));

        // The false flag still delivers its URIs. The failed Outcome delivers nothing and is
        // logged under PigeonProxyApiRegistrar with its message.
        new FileChooserCallback(client, false, callback).invoke(new Outcome(Collections.singletonList("content://c")));
        new FileChooserCallback(client, true, callback).invoke(new Outcome(ResultKt.createFailure(new IllegalStateException("no reply"))));
        assertEquals(2, received.size());
        assertArrayEquals(new Uri[] {Uri.parse("content://c")}, received.get(1));
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.contains("no reply"));
    }

    @Test
    public void jsRepliesConfirmOrCancel() {
        List<JsResult> done = new ArrayList<>();
        // done collects only the results that were confirmed.
        JsResult confirm = new JsResult(done::add);
        new PromptResultCallback(client, confirm, 0).invoke(new Outcome(true));
        JsResult refuse = new JsResult(done::add);
        new PromptResultCallback(client, refuse, 0).invoke(new Outcome(false));
        JsResult alert = new JsResult(done::add);
        new PromptResultCallback(client, alert, 1).invoke(new Outcome(null));
        JsPromptResult prompt = new JsPromptResult(done::add);
        new PromptResultCallback(client, prompt, 2).invoke(new Outcome("typed"));
        JsPromptResult dismissed = new JsPromptResult(done::add);
        new PromptResultCallback(client, dismissed, 2).invoke(new Outcome(null));
        JsResult failed = new JsResult(done::add);
        // A failed reply neither confirms nor cancels its result.
        new PromptResultCallback(client, failed, 1).invoke(new Outcome(ResultKt.createFailure(new RuntimeException("x"))));

        // Trace: true, null with mode 1 and "typed" confirm; false with mode 0 and null with mode
        // 2 cancel.
        assertEquals(Arrays.asList(confirm, alert, prompt), done);
        assertEquals("typed", prompt.getStringResult());
        assertTrue(shadowOf(refuse).wasCancelled());
        assertTrue(shadowOf(dismissed).wasCancelled());
        assertFalse(shadowOf(confirm).wasCancelled() || shadowOf(failed).wasCancelled());
    }

    @Test
    public void setUpInstallsOneHandlerPerChannelAndNullApiClearsThem() {
        Messenger messenger = new Messenger();
        Binding registrar = new Binding(messenger);
        List<String> calls = new ArrayList<>();
        // Only cancel and getAssetFilePathByName are overridden. ClientCertRequest.ignore
        // therefore reaches the base method, and the reply checked below is a list whose element 1
        // names UnsupportedOperationException.
        ProxyApi api = new ProxyApi(registrar) {
            @Override
            public void cancel(ClientCertRequest request) {
                calls.add("cancel");
            }

            @Override
            public String getAssetFilePathByName(Object manager, String name) {
                return "flutter_assets/" + name;
            }
        };
        CookieManagerProxyApi cookies = new CookieManagerProxyApi(registrar) {
            @Override
            public CookieManager instance() {
                return null;
            }

            @Override
            public void setCookie(CookieManager manager, String url, String value) {
                calls.add(url + "=" + value);
            }

            @Override
            public void removeAllCookies(CookieManager manager, ValueCallback<Boolean> callback) {
                callback.onReceiveValue(true);
            }

            @Override
            public void setAcceptThirdPartyCookies(CookieManager manager, WebView webView, boolean accept) {
            }
        };
        // Each setUp with an API installs a handler on every channel of that API under the pigeon
        // prefix.
        ClientCertRequestApi.setUp(messenger, api);
        FlutterAssetManagerApi.setUp(messenger, api);
        CookieManagerApi.setUp(messenger, cookies);
        String p = "dev.flutter.pigeon.webview_flutter_android.";
        // A successful reply is wrapped in a one-element list, so a void method replies [null].
        assertEquals(Collections.singletonList(null), send(messenger, p + "ClientCertRequest.cancel", Collections.singletonList(null)));
        assertEquals("UnsupportedOperationException", ((List<?>) send(messenger, p + "ClientCertRequest.ignore", Collections.singletonList(null))).get(1));
        assertEquals(Collections.singletonList("flutter_assets/a.html"),
                send(messenger, p + "FlutterAssetManager.getAssetFilePathByName", Arrays.asList(null, "a.html")));
        send(messenger, p + "CookieManager.setCookie", Arrays.asList(null, "https://x", "k=v"));
        // removeAllCookies answers through its callback, so [true] is the value the override
        // passed back.
        assertEquals(Collections.singletonList(true), send(messenger, p + "CookieManager.removeAllCookies", Collections.singletonList(null)));
        assertEquals(Arrays.asList("cancel", "https://x=k=v"), calls);

        // Passing null removes the handlers, after which every listed channel answers
        // notImplemented.
        ClientCertRequestApi.setUp(messenger, null);
        FlutterAssetManagerApi.setUp(messenger, null);
        CookieManagerApi.setUp(messenger, null);
        for (String name : new String[] {"ClientCertRequest.cancel", "ClientCertRequest.ignore", "ClientCertRequest.proceed",
                "FlutterAssetManager.instance", "FlutterAssetManager.list", "FlutterAssetManager.getAssetFilePathByName",
                "CookieManager.instance", "CookieManager.setCookie", "CookieManager.removeAllCookies",
                "CookieManager.setAcceptThirdPartyCookies"}) {
            assertEquals(name, "notImplemented", send(messenger, p + name, Collections.emptyList()));
        }
    }

    @Test
    public void switchTablesMapEachEnumValue() {
        for (OverScrollMode mode : OverScrollMode.values()) {
            // Each switch table maps ordinal i to i + 1, so the order of the enum constants must
            // match the order of the case labels.
            assertEquals(mode.ordinal() + 1, ScrollPolicyMapping.$SwitchMap$webview$bridge$OverScrollMode[mode.ordinal()]);
        }
        for (SslErrorType type : SslErrorType.values()) {
            assertEquals(type.ordinal() + 1, SslErrorMapping.$SwitchMap$webview$bridge$SslErrorType[type.ordinal()]);
        }
    }

    /**
     * The reply is read right after deliver, so only a handler that answers synchronously is seen;
     * otherwise null is returned. On error, only the code is kept.
     */
    private static Object send(Messenger messenger, String channel, Object message) {
        Object[] reply = new Object[1];
        messenger.deliver(channel, new MethodCall(null, message), new MethodResult() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String text, Object details) {
                reply[0] = code;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        return reply[0];
    }
}
