// Stand-in for the measurement service's worker: counts its components and how many have initialized.
package app.measurement2;

public final class MeasurementWorker {
    public int componentCount;
    public int initializedCount;
}
