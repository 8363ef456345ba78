package app.flow3;

import app.coroutines.internal.ContinuationImpl;

/**
 * Holds the suspended state of FileDataStore.transformAndWrite, including a store and the fields
 * firstArg and secondArg. When resumed, it stores the result, sets the sign bit of label and calls
 * transformAndWrite with null for both arguments.
 */
public final class ResumeWithI extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultI;
    public int label;
    public FileDataStore stateI;
    public Object firstArg;
    public Object secondArg;

    public ResumeWithI(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultI = result;
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.transformAndWrite(null, null, this);
        return next;
    }
}
