// Stand-in for media3 Loader: its RETRY and DONT_RETRY actions.
package loading;

import load.RetryAction;

public final class Loader {
    public static final RetryAction RETRY = new RetryAction(true);
    public static final RetryAction DONT_RETRY = new RetryAction(false);

    private Loader() {
    }
}
