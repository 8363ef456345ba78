/*
 * Routes an uncaught exception to one of two targets chosen by kind: kind 0 passes the thread and
 * throwable to AppCrashed.a, and any other kind calls panic on the d field of a d_2 target with
 * the throwable.
 */
package app.crash2;

import com.google.firebase.firestore.util.d_2;
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.AppCrashed;

public final class CrashReportHandler
implements Thread.UncaughtExceptionHandler {
    public final int kind;
    /**
     * Must be an AppCrashed when kind is 0 and a d_2 otherwise, or the cast in uncaughtException
     * throws ClassCastException.
     */
    public final Object target;

    public CrashReportHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.kind) {
            default: {
                ((d_2)this.target).d.panic(throwable);
                return;
            }
            case 0: 
        }
        AppCrashed.a((AppCrashed)this.target, thread, throwable);
    }
}
