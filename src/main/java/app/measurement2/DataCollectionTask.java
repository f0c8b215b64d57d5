/*
 * Sets the default data collection state on the measurement object and notifies the host
 * afterwards. A debug message is logged when the previous default already matched the new one. A
 * warning is logged after comparing the actual enabled state read before and after the change.
 */
package app.measurement2;

public final class DataCollectionTask implements Runnable {

    public final boolean enabled;
    public final AppTaskHost host;

    public DataCollectionTask(AppTaskHost host, boolean enabled) {
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final void run() {
        var mainClass = (AppMeasurementImpl) this.host.host;
        var isEnabledState = mainClass.isDataCollectionEnabled();
        boolean flag2;
        var oldState = mainClass.defaultDataCollection;
        var flag = false;
        // An unset default counts as false, so passing false over a null default also logs the
        // already-set message.
        if (oldState != null) {
            if (mainClass.defaultDataCollection) flag = true;

            flag2 = flag;
        } else
            flag2 = false;

        mainClass.defaultDataCollection = enabled;
        if (flag2 == enabled) {
            var logger = mainClass.logger;
            AppMeasurementImpl.requireLogger(logger);
            logger.debug.logValue(enabled, "Default data collection state already set to");
        }

        // Warn when the actual state is unchanged or differs from the new default
        if (mainClass.isDataCollectionEnabled() == isEnabledState) {
            flag2 = true;
        } else {
            // Reached only when the actual state changed; warns if the new actual state still
            // disagrees with the default just set.
            flag2 = mainClass.isDataCollectionEnabled()
                    != (mainClass.defaultDataCollection != null && mainClass.defaultDataCollection);
        }

        if (flag2) {
            var logger = mainClass.logger;
            AppMeasurementImpl.requireLogger(logger);
            logger.warning.logWithArgs(enabled, isEnabledState, "Default data collection is different than actual status");
        }

        // Runs on every call, whether or not either message was logged.
        this.host.onDataCollectionChanged();
    }
}
