/*
 * Keeps the state of a suspended ResponseProcessorImpl.contextForValidDataRequestResponse call,
 * holding a ServerDataUpdate and a boolean across suspension, so that invokeSuspend can call the
 * method again and let it continue.
 */
package communication;

import com.dynatrace.agent.communication.ResponseProcessorImpl;
import com.dynatrace.agent.communication.api.ServerDataUpdate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextForValidDataContinuation extends ContinuationImpl {
    /**
     * The value the coroutine was resumed with, which may carry a failure.
     */
    public Object result;
    public int label;
    public final ResponseProcessorImpl owner;
    public ServerDataUpdate dataUpdate;
    public boolean savedFlag;

    public ContextForValidDataContinuation(ResponseProcessorImpl responseProcessorImpl, Continuation continuation) {
        super(continuation);
        this.owner = responseProcessorImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets the owner read label, result and the fields above.
        return this.owner.contextForValidDataRequestResponse(null, null, false, this);
    }
}
