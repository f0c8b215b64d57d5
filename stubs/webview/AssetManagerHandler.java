// Stand-in for the pigeon-generated message handlers of PigeonApiFlutterAssetManager: index 0 instance, 1 list,
// 2 getAssetFilePathByName. The message is the argument list; the reply is the wrapped result or error (ExceptionDetails).
package webview;

import app.bridge.ExceptionDetails;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.reply.MethodResult;

import java.util.Collections;
import java.util.List;

public final class AssetManagerHandler implements MethodCallHandler {
    public final ProxyApi api;
    public final int index;

    public AssetManagerHandler(ProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        List<?> args = (List<?>) call.arguments;
        List<Object> reply;
        try {
            Object value;
            switch (index) {
                case 0:
                    value = api.instance();
                    break;
                case 1:
                    value = api.list(args.get(0), (String) args.get(1));
                    break;
                default:
                    value = api.getAssetFilePathByName(args.get(0), (String) args.get(1));
                    break;
            }
            reply = Collections.singletonList(value);
        } catch (Exception e) {
            reply = ExceptionDetails.describeException(e);
        }
        result.success(reply);
    }
}
