// Stand-in for the pigeon-generated message handlers of PigeonApiClientCertRequest: index 0 cancel, 1 ignore,
// 2 proceed. The message is the argument list; the reply is the wrapped result or error (ExceptionDetails).
package webview;

import android.webkit.ClientCertRequest;

import app.bridge.ExceptionDetails;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.reply.MethodResult;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

public final class ClientCertRequestHandler implements MethodCallHandler {
    public final ProxyApi api;
    public final int index;

    public ClientCertRequestHandler(ProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(MethodCall call, MethodResult result) {
        List<Object> args = (List<Object>) call.arguments;
        List<Object> reply;
        try {
            ClientCertRequest request = (ClientCertRequest) args.get(0);
            switch (index) {
                case 0:
                    api.cancel(request);
                    break;
                case 1:
                    api.ignore(request);
                    break;
                default:
                    api.proceed(request, (PrivateKey) args.get(1), (List<X509Certificate>) args.get(2));
                    break;
            }
            reply = Collections.singletonList(null);
        } catch (Exception e) {
            // Only Exception is caught, while the pigeon-generated handlers wrap any Throwable, so
            // an Error thrown by the API escapes here instead of reaching Dart.
            reply = ExceptionDetails.describeException(e);
        }
        result.success(reply);
    }
}
