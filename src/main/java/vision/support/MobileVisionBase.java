/*
 * Base for vision detectors that share a ManagedDetector. Construction takes a reference on the
 * detector and submits a no-op preload task. Closing, either directly or on the lifecycle's
 * ON_DESTROY event, cancels the scope given to that task and enqueues a release on the detector's
 * queue.
 */
package vision.support;

import tasks.PendingTask;
import tasks.TaskCallbacks;
import tasks.TaskSource;

import dispatch.ReleaseTask;

import logging.TaggedLogger;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import detection.ManagedDetector;

import checks.Guards;

import cancellation.Scope;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final TaggedLogger LOGGER = new TaggedLogger("MobileVisionBase", "");

    /**
     * Set once by close, so repeated or concurrent closes enqueue at most one release.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ManagedDetector detector;
    public final Executor executor;
    public final Scope releaseGate;

    @Override
    @OnLifecycleEvent(value=Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        if (!closed.getAndSet(true)) {
            releaseGate.cancel();
            ManagedDetector managedDetector = this.detector;
            Executor executor = this.executor;
            Guards.checkState(managedDetector.refCount.get() > 0);
            TaskSource taskSource = new TaskSource();
            managedDetector.queue.enqueue(new ReleaseTask(7, managedDetector, taskSource), executor);
            return;
        }
    }

    public MobileVisionBase(ManagedDetector detector, Executor executor) {
        this.detector = detector;
        this.releaseGate = new Scope(2);
        this.executor = executor;

        // Incremented before submitting, so the reference count is positive by the time close
        // asserts it.
        detector.refCount.incrementAndGet();

        PendingTask task = detector.submit(executor, NoopCallable.INSTANCE, (Scope) releaseGate.token);
        // Failures of this task are only logged, by ModelRegistrar.
        task.addFailureListener(TaskCallbacks.executor, ModelRegistrar.INSTANCE);
    }
}
