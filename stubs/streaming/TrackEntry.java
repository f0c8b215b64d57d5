// Stand-in for media3 RtspMediaPeriod.RtspLoaderWrapper: one track's loadable, buffered position and cancel state.
package streaming;

public final class TrackEntry {
    public final LoadInfo loadInfo;
    public long bufferedPositionUs;
    public boolean canceled;

    public TrackEntry(MediaLoadable loadable) {
        this.loadInfo = new LoadInfo(loadable);
    }

    public void cancel() {
        canceled = true;
    }

    /** Stand-in for media3 RtspMediaPeriod.RtpLoadInfo. */
    public static final class LoadInfo {
        public final MediaLoadable loadable;

        LoadInfo(MediaLoadable loadable) {
            this.loadable = loadable;
        }
    }
}
