/*
 * Holds the suspended state of FileDataStore.readAndInitOrFail. When resumed, it records the
 * result in resultE, sets the sign bit of labelE and calls that method on the owner again.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

public final class ResumeWithE extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultE;
    public int labelE;
    public FileDataStore stateE;

    public ResumeWithE(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultE = result;
        this.labelE |= Integer.MIN_VALUE;
        Object next = this.owner.readAndInitOrFail(this);
        return next;
    }
}
