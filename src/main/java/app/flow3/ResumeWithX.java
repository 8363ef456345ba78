/*
 * Holds the suspended state of the static FileDataStore.handleUpdate, including a source store, a
 * state and a Deferred. When resumed, it stores the result, sets the sign bit of label and calls
 * handleUpdate with the owner, null and itself.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;
import app.jobs.Deferred;

public final class ResumeWithX extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultX;
    public int label;
    public FileDataStore sourceX;
    public Object stateX;
    public Deferred collectorX;

    public ResumeWithX(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultX = result;
        this.label |= Integer.MIN_VALUE;
        Object next = FileDataStore.handleUpdate(this.owner, null, this);
        return next;
    }
}
