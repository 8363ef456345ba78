/*
 * Holds the suspended state of FileDataStore.readState. When resumed, it records the result in
 * resultF, sets the sign bit of labelF and calls readState on the owner again.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

public final class ResumeWithF extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultF;
    public int labelF;
    public FileDataStore stateF;

    public ResumeWithF(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultF = result;
        this.labelF |= Integer.MIN_VALUE;
        Object next = this.owner.readState(this);
        return next;
    }
}
