/*
 * Holds the resumption state for ResponseProcessorImpl's obtainDisabledContext. Across suspension
 * it keeps a delay, a CommunicationState, a ServerDataUpdate, an EndPointInfo and a RetryManager.
 * invokeSuspend re-enters that method through a static accessor.
 */
package communication;

import com.dynatrace.agent.communication.CommunicationState;
import com.dynatrace.agent.communication.ResponseProcessorImpl;
import com.dynatrace.agent.communication.RetryManager;
import com.dynatrace.agent.communication.api.ServerDataUpdate;
import com.dynatrace.agent.storage.db.EndPointInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObtainDisabledContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseProcessorImpl owner;
    /**
     * Kept as a long so the value survives suspension next to the object fields.
     */
    public long delay;
    public CommunicationState state;
    public ServerDataUpdate dataUpdate;
    public EndPointInfo endPointInfo;
    public RetryManager retryManager;

    public ObtainDisabledContinuation(ResponseProcessorImpl responseProcessorImpl, Continuation continuation) {
        super(continuation);
        this.owner = responseProcessorImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The accessor takes the owner first, then 0L for the long parameter, nulls for the four
        // object parameters and this continuation, so the callee can read the fields above.
        return ResponseProcessorImpl._access$obtainDisabledContext_bz6L7rs(this.owner, 0L, null, null, null, null, this);
    }
}
