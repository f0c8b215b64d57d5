// Stand-in for media3 RtspMediaPeriod's posted maybeFinishPrepare (kind 1).
package streaming;

public final class StateTask implements Runnable {
    private final PlayerState state;
    private final int kind;

    public StateTask(PlayerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // Unconditional here; media3 first waits for every track's format.
            state.prepared = true;
        }
    }
}
