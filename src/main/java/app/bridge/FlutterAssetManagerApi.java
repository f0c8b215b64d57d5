/*
 * Registers three message channels on the messenger, named instance, list and
 * getAssetFilePathByName, with one shared codec. Each is bound to an AssetManagerHandler over the
 * api, or to a null handler when api is null.
 */
package app.bridge;

import codecs.DefaultCodec;
import common.CoroutineDispatcher;
import messaging.Codec;
import channels.Messenger;
import messaging.Binding;
import webview.AssetManagerHandler;
import webview.ProxyApi;

public abstract class FlutterAssetManagerApi {
  public static void setUp(Messenger binaryMessenger, ProxyApi api) {
    Binding registrar;
    Codec codec;
    // The registrar's codec is used when api and its registrar are both non-null; otherwise a new
    // DefaultCodec is built, so setup also works with no api.
    if (api != null && (registrar = api.registrar) != null) {
      codec = registrar.getCodec();
    } else {
      codec = new DefaultCodec(1);
    }
    CoroutineDispatcher instanceChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance",
            codec,
            null,
            14);
    if (api != null) {
      // Each handler is a separate instance over the same api, and its integer, 0, 1 or 2 in
      // channel order, is what tells them apart.
      instanceChannel.setHandler(
          new AssetManagerHandler(
              api,
              0));
    } else {
      instanceChannel.setHandler(null);
    }
    CoroutineDispatcher listChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list",
            codec,
            null,
            14);
    if (api != null) {
      listChannel.setHandler(
          new AssetManagerHandler(
              api,
              1));
    } else {
      listChannel.setHandler(null);
    }
    CoroutineDispatcher assetPathChannel =
        new CoroutineDispatcher(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName",
            codec,
            null,
            14);
    if (api != null) {
      assetPathChannel.setHandler(
          new AssetManagerHandler(
              api,
              2));
    } else {
      assetPathChannel.setHandler(null);
    }
  }
}
