/*
 * Keeps the suspended state of ResponseReader.read, so that resuming re-enters read with a null
 * first argument and this same continuation.
 */
package app.httpclient;

import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import reading.ResponseReader;

public final class HttpCallContinuation
extends ContinuationImpl {
    public HttpCallContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Holds the value passed to the most recent invokeSuspend call.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ResponseReader.read(null, this);
    }
}
