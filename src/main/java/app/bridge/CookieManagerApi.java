/*
 * Sets up four message channels on the messenger, named instance, setCookie, removeAllCookies and
 * setAcceptThirdPartyCookies, all sharing one codec. When an api is given, each channel is bound
 * to a CookieManagerHandler over it. When api is null, every channel's handler is set to null.
 */
package app.bridge;

import codecs.DefaultCodec;
import common.CoroutineDispatcher;
import messaging.Codec;
import channels.Messenger;
import messaging.Binding;
import webview.CookieManagerHandler;
import webview.CookieManagerProxyApi;

public abstract class CookieManagerApi {
  public static void setUp(Messenger binaryMessenger, CookieManagerProxyApi api) {
    Binding registrar;
    Codec codec;
    // The codec comes from the api's registrar only when both exist; a null api or a null
    // registrar falls back to a new DefaultCodec, so all four channels still share one codec.
    if (api != null && (registrar = api.registrar) != null) {
      codec = registrar.getCodec();
    } else {
      codec = new DefaultCodec(1);
    }
    // Every dispatcher gets the same trailing null and 14 arguments, so only the channel name
    // differs between them.
    CoroutineDispatcher instanceChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance",
            codec,
            null,
            14);
    if (api != null) {
      // The integer passed with the api, 0 through 3 in channel order, is the only difference
      // between the four handlers.
      instanceChannel.setHandler(
          new CookieManagerHandler(
              api,
              0));
    } else {
      instanceChannel.setHandler(null);
    }
    CoroutineDispatcher setCookieChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie",
            codec,
            null,
            14);
    if (api != null) {
      setCookieChannel.setHandler(
          new CookieManagerHandler(
              api,
              1));
    } else {
      setCookieChannel.setHandler(null);
    }
    CoroutineDispatcher removeAllChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies",
            codec,
            null,
            14);
    if (api != null) {
      removeAllChannel.setHandler(
          new CookieManagerHandler(
              api,
              2));
    } else {
      removeAllChannel.setHandler(null);
    }
    CoroutineDispatcher thirdPartyChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies",
            codec,
            null,
            14);
    if (api != null) {
      thirdPartyChannel.setHandler(
          new CookieManagerHandler(
              api,
              3));
    } else {
      thirdPartyChannel.setHandler(null);
    }
  }
}
