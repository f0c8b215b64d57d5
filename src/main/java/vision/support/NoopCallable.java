/*
 * Callable with no effect that returns null, submitted by MobileVisionBase as its preload task.
 */
package vision.support;

import java.util.concurrent.Callable;

public final class NoopCallable implements Callable {
    public static final NoopCallable INSTANCE = new NoopCallable();

    @Override
    public final Object call() {
        return null;
    }
}
