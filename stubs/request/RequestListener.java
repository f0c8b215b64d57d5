// Stand-in for CameraX camera2 RequestMonitor.RequestCompleteListener: keeps the completer of its
// request-complete future.
package request;

import completer.Sink;

public class RequestListener {
    public Sink callback;
}
