/*
 * Hands reports to a transport as highest-priority events and keeps a backoff level driven by how
 * long its bounded queue stays full. currentRateLevel moves that level by the number of whole
 * intervals elapsed, clamped to 0..100. sendReport passes a callback holding this transport, the
 * task and whether the send came within two seconds of construction.
 */
package app.crashreport;

import tasks.TaskSource;

import events.Event;
import events.Priority;

import transport.Transport;

import android.os.SystemClock;
import android.util.Log;

import timing.Clock;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import sending.SendCallback;

import reports.Report;

import payloads.Payload;

import cachepolicy.FetchResult;

/**
 * Sends go through a single worker whose bounded queue holds ratePerMinute tasks.
 */
public final class RateLimitedTransport {
    public final double ratePerMinute;
    public final double backoffFactor;
    public final long intervalMs;
    public final Transport transport;
    public final Clock clock;
    public final long createdAtMs;
    public final int queueSize;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int step;
    public long lastUpdateMs;

    public RateLimitedTransport(Transport transport, FetchResult config, Clock clock) {
        this.ratePerMinute = config.ratePerMinute;
        this.backoffFactor = config.backoffBase;
        // For example, a backoffStepSeconds of 60 gives 60000 ms per step; it must be non-zero,
        // because currentRateLevel divides by it.
        this.intervalMs = config.backoffStepSeconds * 1000L;
        this.transport = transport;
        this.clock = clock;
        this.createdAtMs = SystemClock.elapsedRealtime();
        // Truncates the rate, so 10.9 per minute gives a queue of 10; ArrayBlockingQueue needs a
        // capacity of at least 1.
        int queueSize = (int) this.ratePerMinute;
        this.queueSize = queueSize;
        this.queue = new ArrayBlockingQueue(queueSize);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.step = 0;
        this.lastUpdateMs = 0L;
    }

    public final int currentRateLevel() {
        if (this.lastUpdateMs == 0L) {
            // The first call only stamps the clock, so it sees zero elapsed intervals and returns
            // the current step.
            this.lastUpdateMs = System.currentTimeMillis();
        }
        long elapsedIntervals = (System.currentTimeMillis() - this.lastUpdateMs) / this.intervalMs;
        // Raise the level while the queue is full, lower it otherwise, by the intervals elapsed
        int level = this.queue.size() == this.queueSize ? Math.min(100, this.step + ((int) elapsedIntervals)) : Math.max(0, this.step - ((int) elapsedIntervals));
        // lastUpdateMs moves only when the level changes, so partial intervals keep accumulating;
        // e.g. step 3, a 60000 ms interval and 150000 ms elapsed give 5 when the queue is full, or
        // 1 otherwise.
        if (this.step != level) {
            this.step = level;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return level;
    }

    public final void sendReport(Report report, TaskSource task) {
        String message = "Sending report through Google DataTransport: " + report.fileName;
        String tag = "FirebaseCrashlytics";
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
        // Measured with elapsedRealtime, so wall-clock changes cannot stretch or shrink this
        // two-second window.
        boolean withinStartupWindow = SystemClock.elapsedRealtime() - this.createdAtMs < 2000;
        Priority priority = Priority.HIGHEST;
        Payload payload = report.payload;
        Event event = new Event(payload, priority);
        SendCallback sendCallback = new SendCallback(this, task, withinStartupWindow, report);
        this.transport.schedule(event, sendCallback);
    }
}
