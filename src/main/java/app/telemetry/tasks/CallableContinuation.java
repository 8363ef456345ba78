/*
 * Continuation that passes the finished task, plus the callable captured at construction, to one
 * of four static CrashlyticsWorker helpers chosen by kind, and returns that helper's result from
 * then().
 */
package app.telemetry.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {

    // Selects which worker continuation then() delegates to.
    public final int kind;
    public final Callable callable;
    public CallableContinuation(Callable callable, int kind) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {

        int kind = this.kind;
        // Kinds 0 to 2 return from their own cases; any other value, for example 3 or -1, leaves
        // the switch and reaches f().
        switch (kind) {
            case 0: {
                return CrashlyticsWorker.b(this.callable, task);
            }
            case 1: {
                return CrashlyticsWorker.g(this.callable, task);
            }
            case 2: {
                return CrashlyticsWorker.a(this.callable, task);
            }
        }
        return CrashlyticsWorker.f(this.callable, task);
    }
}
