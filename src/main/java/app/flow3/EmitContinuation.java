/*
 * Holds the suspended state of SwitchingCollector.emit. When resumed, it stores the result, sets
 * the sign bit of label and calls emit again on the same owner with a null value.
 */
package app.flow3;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
