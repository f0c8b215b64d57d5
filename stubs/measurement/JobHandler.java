// Stand-in for the measurement SDK's job-service callbacks: ends a scheduled upload job.
package measurement;

import android.app.job.JobParameters;

public interface JobHandler {
    void finishJob(JobParameters params);
}
