/*
 * Holds the suspended state of FileDataStore.writeToFile, including a primary and a backup output
 * stream and the target file. When resumed, it stores the result, sets the sign bit of label and
 * calls writeToFile with a null value.
 */
package app.flow3;

import app.coroutines.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends ContinuationImpl {
    public final FileDataStore owner;
    public Object resultWrite;
    public int label;
    public FileOutputStream primaryOutput;
    public FileOutputStream backupOutput;
    public File file;
    public FileDataStore stateWrite;

    public WriteFileContinuation(FileDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultWrite = result;
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.writeToFile(null, this);
        return next;
    }
}
