// Stand-in for media3 RtpDataLoadable: the loadable of one RTSP track.
package streaming;

import android.net.Uri;

import loading.Loadable;

public final class MediaLoadable implements Loadable {
    public final Track info;

    public MediaLoadable(Uri uri) {
        this.info = new Track(uri);
    }

    /** Stand-in for media3 RtspMediaTrack. */
    public static final class Track {
        public final Uri uri;

        Track(Uri uri) {
            this.uri = uri;
        }
    }
}
