// Stand-in for media3 RtspMediaSource.RtspPlaybackException.
package errors;

import java.io.IOException;

public class PlaybackException extends IOException {
    public PlaybackException(String message) {
        super(message);
    }

    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
