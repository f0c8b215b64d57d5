// Stand-in for media3 Loader.LoadErrorAction: whether a failed load is retried.
package load;

public final class RetryAction {
    public final boolean retry;

    public RetryAction(boolean retry) {
        this.retry = retry;
    }
}
