/*
 * Overrides each Stopwatch entry point with an empty body, so no stats change and close never
 * throws when start was skipped.
 */
package app.registry;

/**
 * A {@link Stopwatch} whose methods do nothing.
 */
public final class NoOpStopwatch extends Stopwatch {

  public static final NoOpStopwatch NO_OP = new NoOpStopwatch("unusedTag");

  public NoOpStopwatch(String tag) {
    super(tag);
  }

  @Override
  public final void start() {}

  @Override
  public final void record(long durationInMicros) {}

  @Override
  public final void recordSince(long startTimeInMicros) {}

  @Override
  public final void close() {}
}
