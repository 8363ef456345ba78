/*
 * Holds the resumption state for CyriTiaApi.authenticated, keeping a three-argument function
 * across suspension. invokeSuspend calls authenticated again with this object.
 */
package cyritia;

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class AuthenticatedContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The callback awaiting authentication, held so it survives suspension.
     */
    public Function3 action;
    public int label;
    public final CyriTiaApi api;

    public AuthenticatedContinuation(CyriTiaApi cyriTiaApi, Continuation continuation) {
        super(continuation);
        this.api = cyriTiaApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Called with null and this continuation, so the method can continue from label and
        // action.
        return this.api.authenticated(null, this);
    }
}
