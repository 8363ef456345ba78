/*
 * Keeps the suspended state of FirstLaunchModule.evaluate and re-enters that method when resumed.
 */
package evlato;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.FirstLaunchModule;
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.EvaluationData;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

public final class FirstLaunchContinuation extends ContinuationImpl {
    /**
     * Only module is fixed at construction; evaluationData and ownerModule start null here.
     */
    public EvaluationData evaluationData;
    public final FirstLaunchModule module;
    public FirstLaunchModule ownerModule;
    public Object result;
    public int state;

    public FirstLaunchContinuation(FirstLaunchModule firstLaunchModule, Continuation continuation) {
        super(continuation);
        this.module = firstLaunchModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Calls evaluate with null as its first argument and this object as its continuation, so
        // anything evaluate needs beyond that must already be in these fields. result and the top
        // bit of state are set first.
        return this.module.evaluate(null, this);
    }
}
