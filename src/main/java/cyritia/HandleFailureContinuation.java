/*
 * Holds the resumption state for CyriTiaApi.handleFailure, keeping a Jd.c_2 value across
 * suspension. invokeSuspend calls handleFailure again with this object.
 */
package cyritia;

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleFailureContinuation extends ContinuationImpl {
    /**
     * The resumed value, or a failure, delivered to handleFailure on re-entry.
     */
    public Object result;
    public Jd.c_2 action;
    public int label;
    public final CyriTiaApi api;

    public HandleFailureContinuation(CyriTiaApi cyriTiaApi, Continuation continuation) {
        super(continuation);
        this.api = cyriTiaApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Called with null and this continuation, so the method reads label and action from here.
        return this.api.handleFailure(null, this);
    }
}
