/*
 * Saves the progress of FlagOwner.awaitResume across a suspension. When resumed, it stores the
 * incoming result and calls awaitResume again with itself, so the call continues from label.
 */
package app.compose;

import ff.c_2;

public final class ResumeContinuation extends c_2 {
    public FlagOwner state;
    public Object result;
    public int label;
    public final FlagOwner owner;

    public ResumeContinuation(FlagOwner flagOwner, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResume(this);
    }
}
