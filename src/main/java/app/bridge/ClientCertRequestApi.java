/*
 * Registers three message channels on the messenger, named cancel, ignore and proceed, and binds
 * each one to a handler over the same api. When api is null, every channel's handler is set to
 * null instead.
 */
package app.bridge;

import codecs.DefaultCodec;
import common.CoroutineDispatcher;
import messaging.Codec;
import channels.Messenger;
import messaging.Binding;
import webview.ClientCertRequestHandler;
import webview.ProxyApi;

public abstract class ClientCertRequestApi {
  public static void setUp(Messenger binaryMessenger, ProxyApi api) {
    Binding registrar;
    Codec codec;
    // The registrar's codec is used only when both api and its registrar are non-null; otherwise a
    // new DefaultCodec is built, so setup still runs without an api.
    if (api != null && (registrar = api.registrar) != null) {
      codec = registrar.getCodec();
    } else {
      codec = new DefaultCodec(1);
    }
    CoroutineDispatcher cancelChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel",
            codec,
            null,
            14);
    if (api != null) {
      // Each channel gets its own handler instance over the same api, and the integer, 0, 1 or 2
      // in channel order, is the only thing that tells the three apart.
      cancelChannel.setHandler(
          new ClientCertRequestHandler(
              api,
              0));
    } else {
      cancelChannel.setHandler(null);
    }
    CoroutineDispatcher ignoreChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore",
            codec,
            null,
            14);
    if (api != null) {
      ignoreChannel.setHandler(
          new ClientCertRequestHandler(
              api,
              1));
    } else {
      ignoreChannel.setHandler(null);
    }
    CoroutineDispatcher proceedChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed",
            codec,
            null,
            14);
    if (api != null) {
      proceedChannel.setHandler(
          new ClientCertRequestHandler(
              api,
              2));
    } else {
      proceedChannel.setHandler(null);
    }
  }
}
