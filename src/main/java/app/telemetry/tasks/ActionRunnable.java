/*
 * Runs one of three fixed static actions, chosen by the kind given to the constructor; the action
 * gets no arguments and run() keeps no result.
 */
package app.telemetry.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class ActionRunnable implements Runnable {

    // Selects which action run() performs.
    public final int kind;
    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {

        int kind = this.kind;
        // Kinds 0 and 1 each have their own target; kind 2 and every other value, such as 5 or -1,
        // end in the same c_2.a.d() call.
        switch (kind) {
            case 0: {
                CrashlyticsWorker.c();
                break;
            }
            case 1: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            }
            case 2: {
                io.enode.link.util.c_2.a.d();
                break;
            }
            default: {
                io.enode.link.util.c_2.a.d();
            }
        }
    }
}
