/*
 * Holds the resumption state for CommunicationManagerImpl.dispatchData. While suspended, the call
 * can keep a manager, a DataRequest, an extra object and a flag here. invokeSuspend later calls
 * dispatchData again with this object so it can continue.
 */
package communication;

import com.dynatrace.agent.communication.CommunicationManagerImpl;
import com.dynatrace.agent.communication.network.datasource.DataRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    /**
     * The value delivered on resumption; a failure arrives here too.
     */
    public Object result;
    public int label;
    public final CommunicationManagerImpl owner;
    public CommunicationManagerImpl manager;
    public DataRequest dataRequest;
    public Object savedState;
    public boolean savedFlag;

    public HandleEventContinuation(CommunicationManagerImpl communicationManager, Continuation continuation) {
        super(continuation);
        this.owner = communicationManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // dispatchData takes only this continuation, so all its working values come from these
        // fields.
        return this.owner.dispatchData(this);
    }
}
