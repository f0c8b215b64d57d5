// Stand-in for CrashlyticsCore with its workers: the start time, the common worker and the session log.
package reporting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    /** The log lines written so far, each as "timestamp message". */
    public final List<String> log = new ArrayList<>();

    public synchronized void writeToLog(long timestamp, String message) {
        log.add(timestamp + " " + message);
    }

    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
