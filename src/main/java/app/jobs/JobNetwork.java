/*
 * Returns the network attached to the given job parameters.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetwork {
    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
