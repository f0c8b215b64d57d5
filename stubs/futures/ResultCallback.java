// Stand-in for CameraX androidx.camera.core.impl.utils.futures.FutureCallback: told how a future ended.
package futures;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
