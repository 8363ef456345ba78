/*
 * Passes through the content URIs and authorities that a job's parameters record as having
 * triggered it.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class TriggeredContent {
    public static Uri[] getTriggeredUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }

    public static String[] getTriggeredAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }
}
