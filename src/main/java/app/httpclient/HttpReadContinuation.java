/*
 * Keeps the suspended state of RealmPropertyFactory.create. Resuming stores the value in result,
 * flags label and calls create again with null and this continuation.
 */
package app.httpclient;

import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import realm.RealmPropertyFactory;

public final class HttpReadContinuation
extends ContinuationImpl {
    public HttpReadContinuation(Continuation continuation) {
        super(continuation);
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return RealmPropertyFactory.create(null, this);
    }
}
