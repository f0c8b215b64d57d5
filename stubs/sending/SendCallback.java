// Stand-in for Crashlytics' schedule callback of a report send: a failure fails the report's task;
// otherwise the task completes with the report.
package sending;

import app.crashreport.RateLimitedTransport;
import reports.Report;
import tasks.TaskSource;
import transport.Transport;

public final class SendCallback implements Transport.Callback {
    public final RateLimitedTransport queue;
    public final TaskSource task;
    public final boolean withinStartupWindow;
    public final Report report;

    public SendCallback(RateLimitedTransport queue, TaskSource task, boolean withinStartupWindow, Report report) {
        this.queue = queue;
        this.task = task;
        this.withinStartupWindow = withinStartupWindow;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            task.setException(error);
        } else {
            task.setResult(report);
        }
    }
}
