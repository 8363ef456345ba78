/*
 * Holds the resumption state for
 * ServerDataMaintainer.updateServerData$com_dynatrace_agent_release, keeping the maintainer and a
 * ServerDataUpdate across suspension. invokeSuspend calls that method again with this object.
 */
package communication;

import com.dynatrace.agent.communication.ServerDataMaintainer;
import com.dynatrace.agent.communication.api.ServerDataUpdate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateServerDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerDataMaintainer owner;
    public ServerDataMaintainer maintainer;
    /**
     * The update in progress, held while the call is suspended.
     */
    public ServerDataUpdate dataUpdate;

    public UpdateServerDataContinuation(ServerDataMaintainer serverDataMaintainer, Continuation continuation) {
        super(continuation);
        this.owner = serverDataMaintainer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Called with null for the update and this continuation, so the method can continue from
        // label and these fields.
        return this.owner.updateServerData$com_dynatrace_agent_release(null, this);
    }
}
