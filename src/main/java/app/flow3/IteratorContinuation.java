/*
 * Holds the suspended state of LazyKt.runAll, including the iterator being walked and a
 * serializable source. After storing the result and setting the sign bit of label, it re-enters
 * runAll with null arguments and itself.
 */
package app.flow3;

import app.core.LazyKt;
import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator<?> iterator;
    public Serializable serializableSource;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LazyKt.runAll(null, null, this);
    }

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }
}
