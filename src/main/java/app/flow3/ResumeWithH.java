/*
 * Holds the suspended state of FileDataStore.readWithRecovery in two object slots. When resumed,
 * it records the result in resultH, sets the sign bit of label and calls readWithRecovery on the
 * owner again.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

public final class ResumeWithH extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultH;
    public int label;
    public Object stateH;
    public Object valueH;

    public ResumeWithH(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultH = result;
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.readWithRecovery(this);
        return next;
    }
}
