/*
 * Keeps the suspended state of ListFactory.runBlock (result, label and block) and re-enters that
 * function when resumed.
 */
package app.flow2;

import app.collections.ListFactory;
import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class SuspendBlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function0 block;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit turns a label of 1 into -2147483647 and leaves the low bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ListFactory.runBlock(null, null, this);
    }

    public SuspendBlockContinuation(Continuation continuation) {
        super(continuation);
    }
}
