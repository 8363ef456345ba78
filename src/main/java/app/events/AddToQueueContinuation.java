/*
 * Resumption frame for DefaultEventEngine.addToQueue. It keeps the engine whose call suspended,
 * and invokeSuspend records the delivered value, flags label, and re-enters addToQueue on that
 * same engine with itself as the continuation.
 */
package app.events;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.engine.DefaultEventEngine;

import df.Continuation;

import ff.ContinuationImpl;

public final class AddToQueueContinuation extends ContinuationImpl {
    public final DefaultEventEngine engine;
    public int label;
    public Object result;

    public AddToQueueContinuation(DefaultEventEngine engine, Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.engine.addToQueue(null, null, this);
    }
}
