// Stand-in for media3 RtspMediaSource.RtspUdpUnsupportedTransportException.
package streaming;

import errors.PlaybackException;

public final class LoadFailure extends PlaybackException {
    public LoadFailure(String message) {
        super(message);
    }
}
