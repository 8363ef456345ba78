/*
 * Holds the resumption state for CommunicationManagerImpl.obtainConfiguration, keeping a manager,
 * a ResponseProcessor and an EndPointInfo across suspension. invokeSuspend re-enters
 * obtainConfiguration with this object once the awaited result arrives.
 */
package communication;

import com.dynatrace.agent.communication.CommunicationManagerImpl;
import com.dynatrace.agent.communication.ResponseProcessor;
import com.dynatrace.agent.storage.db.EndPointInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObtainConfigurationContinuation extends ContinuationImpl {
    /**
     * The resumed value, or a failure, for obtainConfiguration to inspect.
     */
    public Object result;
    public int label;
    public final CommunicationManagerImpl owner;
    public CommunicationManagerImpl manager;
    public ResponseProcessor responseProcessor;
    public EndPointInfo endPointInfo;

    public ObtainConfigurationContinuation(CommunicationManagerImpl communicationManager, Continuation continuation) {
        super(continuation);
        this.owner = communicationManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The only argument is this object, so every value the method needs must already sit in
        // these fields.
        return this.owner.obtainConfiguration(this);
    }
}
