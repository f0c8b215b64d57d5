// Stand-in for the measurement SDK's worker: the one thread that measurement state may be touched from.
package app.measurement2;

public final class Scheduler {
    public final Thread worker;

    public Scheduler(Thread worker) {
        this.worker = worker;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
