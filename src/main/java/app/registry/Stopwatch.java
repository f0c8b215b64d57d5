/*
 * Tracks minimum and maximum durations, in microseconds, over a run of timed samples. Three paths
 * all end in record: start followed by close, recordSince with a caller's start time, and record
 * with a finished duration. record clears the stats after a one-second gap or every 500 samples,
 * and calls LoggingConfig.prepare every 50 samples.
 */
package app.registry;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

/**
 * A utility class for performing basic low-level perf testing.
 */
public class Stopwatch implements Closeable {
  // Sample counts at which the logging config is touched and the stats are reset.
  private static final int LOG_UPDATE_RATE = 50;
  private static final int RESET_UPDATE_RATE = 500;

  public static final HashMap instances = new HashMap<>();

  public long startTime;
  public long lastTime;
  public long minDuration;
  public long maxDuration;
  public int count;

  public Stopwatch(String tag) {
    // These sentinels make the first recorded duration become both the minimum and the maximum.
    this.minDuration = Integer.MAX_VALUE;
    this.maxDuration = Integer.MIN_VALUE;
  }

  public void start() {
    startTime = SystemClock.elapsedRealtimeNanos() / 1000;
  }

  public void record(long durationInMicros) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000;

    // If a long time has passed between the last measurement,
    // we can assume a new stretch of activity, so we should reset
    // our stats.
    long timeThreshold = 1000000;
    // 1000000 microseconds is one second; a zero lastTime means there was no earlier sample.
    if (lastTime != 0 && (now - lastTime >= timeThreshold)) {
      this.count = 0;
      this.startTime = 0;
      this.minDuration = Integer.MAX_VALUE;
      this.maxDuration = Integer.MIN_VALUE;
    }
    lastTime = now;

    count++;
    minDuration = Math.min(minDuration, durationInMicros);
    maxDuration = Math.max(maxDuration, durationInMicros);

    if (count % LOG_UPDATE_RATE == 0) {
      LoggingConfig.prepare();
    }

    // Example: sample 500 triggers prepare and then this reset, so the next sample counts as 1.
    if (count % RESET_UPDATE_RATE == 0) {
      this.count = 0;
      this.startTime = 0;
      this.minDuration = Integer.MAX_VALUE;
      this.maxDuration = Integer.MIN_VALUE;
    }
  }

  @Override
  public void close() {
    // Zero means start never ran.
    if (this.startTime == 0) {
      throw new IllegalStateException("Did you forget to call start()?");
    }
    recordSince(this.startTime);
  }

  public void recordSince(long startTimeInMicros) {
    long duration = (SystemClock.elapsedRealtimeNanos() / 1000) - startTimeInMicros;
    record(duration);
  }
}
