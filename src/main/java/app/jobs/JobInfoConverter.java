/*
 * Holds a ComponentName for SystemJobService, built from the application context of whatever
 * context is passed in.
 */
package app.jobs;

import logging.WorkLogger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobInfoConverter {
    public static final String TAG = WorkLogger.tag("SystemJobInfoConverter");

    public final ComponentName componentName;

    public JobInfoConverter(Context context) {
        // Switching to the application context keeps the name from being tied to a short-lived
        // context.
        context = context.getApplicationContext();
        componentName = new ComponentName(context, SystemJobService.class);
    }

}
