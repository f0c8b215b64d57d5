// Stand-in for an R8-merged ML Kit Runnable; kind 7 is ModelResource.unpin's queued body: drop one pin,
// release the model when none is left, then complete the source.
package dispatch;

import detection.ManagedDetector;

import tasks.TaskSource;

public final class ReleaseTask implements Runnable {
    public final ManagedDetector detector;
    public final TaskSource source;

    public ReleaseTask(int kind, ManagedDetector detector, TaskSource source) {
        this.detector = detector;
        this.source = source;
    }

    @Override
    public void run() {
        int remaining = detector.refCount.decrementAndGet();
        if (remaining < 0) {
            throw new IllegalStateException();
        }
        if (remaining == 0) {
            detector.release();
            detector.loaded.set(false);
        }
        source.setResult(null);
    }
}
