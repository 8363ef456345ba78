/*
 * Holds FlagOwner.awaitState's progress between suspensions. Resuming records the delivered result
 * and re-enters awaitState with this object, so execution picks up at label.
 */
package app.compose;

import ff.c_2;

public final class StateContinuation extends c_2 {
    public FlagOwner state;
    public Object result;
    public int label;
    public final FlagOwner owner;

    public StateContinuation(FlagOwner flagOwner, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
