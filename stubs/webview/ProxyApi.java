// Stand-in for the pigeon host APIs PigeonApiClientCertRequest and PigeonApiFlutterAssetManager of
// webview_flutter_android (one name for both): the plugin implements the methods of its API; a method it
// leaves out answers Dart with an error.
package webview;

import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import messaging.Binding;

public abstract class ProxyApi {
    public final Binding registrar;

    protected ProxyApi(Binding registrar) {
        this.registrar = registrar;
    }

    public void cancel(ClientCertRequest request) {
        throw new UnsupportedOperationException("cancel");
    }

    public void ignore(ClientCertRequest request) {
        throw new UnsupportedOperationException("ignore");
    }

    public void proceed(ClientCertRequest request, PrivateKey privateKey, List<X509Certificate> chain) {
        throw new UnsupportedOperationException("proceed");
    }

    public Object instance() {
        throw new UnsupportedOperationException("instance");
    }

    public List<String> list(Object assetManager, String path) {
        throw new UnsupportedOperationException("list");
    }

    public String getAssetFilePathByName(Object assetManager, String name) {
        throw new UnsupportedOperationException("getAssetFilePathByName");
    }
}
