/*
 * Holds the suspended state of FileDataStore.readFromFile, including the open input stream and a
 * store reference. When resumed, it stores the result, sets the sign bit of label and calls
 * readFromFile on the owner again.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class ReadFileContinuation extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultRead;
    public int label;
    public FileInputStream input;
    public FileDataStore stateRead;

    public ReadFileContinuation(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultRead = result;
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.readFromFile(this);
        return next;
    }
}
