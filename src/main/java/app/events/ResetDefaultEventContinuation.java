/*
 * Resumption frame for DefaultEventEngine.resetDefaultEvent. invokeSuspend records the delivered
 * value in result, sets the top bit of flags, and calls resetDefaultEvent again on the stored
 * engine with this object.
 */
package app.events;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.engine.DefaultEventEngine;
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel;

import df.Continuation;

import ff.ContinuationImpl;

public final class ResetDefaultEventContinuation extends ContinuationImpl {
    public final DefaultEventEngine engine;
    public int flags;
    public Object result;
    /**
     * Never written in this class; these two fields, like savedModel, are slots the suspending
     * method can fill to keep values across a suspension.
     */
    public DefaultEventEngine savedEngine;
    public DefaultEventModel savedModel;

    public ResetDefaultEventContinuation(DefaultEventEngine engine, Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.engine.resetDefaultEvent(null, this);
    }
}
