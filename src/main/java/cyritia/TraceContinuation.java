package cyritia;

import com.seldavan.enecoapp.shared.networkcore.api.perf.Trace;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of CyriTiaApi.trace, keeping the active Trace across suspension.
 */
public final class TraceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CyriTiaApi api;
    public Trace trace;

    public TraceContinuation(CyriTiaApi cyriTiaApi, Continuation continuation) {
        super(continuation);
        this.api = cyriTiaApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resume the saved trace and label drive the
        // continuation.
        return this.api.trace(null, null, null, null, this);
    }
}
