// Stand-in for media3 RtspMediaPeriod: the state its internal listener reads and writes.
package streaming;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

import errors.PlaybackException;

public class PlayerState {
    public boolean usingTcp;
    public IOException preparationError;
    public int bindRetryCount;
    public PlaybackException playbackError;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<TrackEntry> loaders = new ArrayList<>();
    public final Client client = new Client();
    public boolean hasRetried;
    public boolean prepared;

    /** The least buffered position among the tracks still loading; 0 without any. */
    public long bufferedPosition() {
        long position = Long.MAX_VALUE;
        for (TrackEntry entry : loaders) {
            if (!entry.canceled) {
                position = Math.min(position, entry.bufferedPositionUs);
            }
        }
        return position == Long.MAX_VALUE ? 0L : position;
    }

    /** Restarts the session once, with RTP over TCP. */
    public static void restart(PlayerState state) {
        state.hasRetried = true;
        state.usingTcp = true;
        state.bindRetryCount = 0;
        state.client.state = 0;
    }

    /** Stand-in for media3 RtspClient: its session state (1 = playback ended). */
    public static final class Client {
        public int state;
    }
}
