// Stand-in for media3 Loader.Callback: load error (B), canceled (C), completed (l).
package loading;

import java.io.IOException;

import load.RetryAction;

public interface LoadCallback {
    RetryAction B(Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void C(Loadable loadable, long elapsedMs, long durationMs, boolean released);

    void l(Loadable loadable, long elapsedMs, long durationMs);
}
