/*
 * Continuation for CallExecutor.proceed. invokeSuspend records the resumed value, sets the high
 * bit of label, and calls proceed again with a null first argument and this object as the
 * continuation.
 */
package suspend;

import flows.Flow;

import coroutines.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CallExecutor state;
    public Flow flow;
    public final CallExecutor owner;

    public ResultContinuation(final CallExecutor owner, final ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
