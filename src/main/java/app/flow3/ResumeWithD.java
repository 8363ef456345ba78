/*
 * Holds the suspended state of FileDataStore.readAndInit: a store, a first value, a
 * CustomerCareOpenChatAction source, a serializable, a value and an iterator. When resumed, it
 * stores the result, sets the sign bit of label and calls readAndInit on the owner again.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumeWithD extends ContinuationImpl {
    public final FileDataStore owner;
    public Object result;
    public int label;
    public FileDataStore stateD;
    public Object firstD;
    public CustomerCareOpenChatAction sourceD;
    public Serializable serializableD;
    public Object valueD;
    public Iterator<?> iterator;

    public ResumeWithD(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.readAndInit(this);
        return next;
    }
}
