/*
 * Finishes the inherited emitter when the producer ends: completion closes it normally, and
 * cancellation closes or cancels it with the cause.
 */
package app.flow2;

import app.coroutines.CoroutineContext;
import app.jobs.BuildersKt;

public final class LoggingCompletion extends CommonDataEmitter implements CommonDataCollector {
    @Override
    public final void onCancelled(Throwable throwable, boolean cancelled) {
        if (!emitter.closeOrCancel(throwable, false)) {
            // If the emitter did not take the error and the cancelled flag is false, the throwable
            // is passed with the context to BuildersKt.handleException rather than dropped.
            if (!cancelled) {
                BuildersKt.handleException(context, throwable);
            }
        }
    }

    @Override
    public final void onCompleted(Object value) {
        emitter.close(null);
    }

    public LoggingCompletion(CoroutineContext context, Emitter parent, boolean active, boolean strict) {
        super(context, parent, active, strict);
    }
}
