/*
 * Holds the resumption state for RequestScheduler.schedule_KLykuaI, keeping a scheduler, a
 * Function1 action and a delay across suspension. invokeSuspend re-enters that method with this
 * object.
 */
package communication;

import com.dynatrace.agent.communication.RequestScheduler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestScheduler owner;
    public RequestScheduler manager;
    /**
     * A single-argument function held so it can still be run after resumption.
     */
    public Function1 action;
    public long delay;

    public ScheduleContinuation(RequestScheduler requestScheduler, Continuation continuation) {
        super(continuation);
        this.owner = requestScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Called with 0L, null and this continuation, so the method can find its label and fields
        // here.
        return this.owner.schedule_KLykuaI(0L, null, this);
    }
}
