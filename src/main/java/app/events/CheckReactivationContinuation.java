/*
 * Resumption frame for DefaultEventEngine.checkReactivationForDefaultEvent. invokeSuspend records
 * the delivered value in result, sets the top bit of flags, and calls that method again on the
 * stored engine with this object.
 */
package app.events;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.engine.DefaultEventEngine;
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel;

import df.Continuation;

import ff.ContinuationImpl;

public final class CheckReactivationContinuation extends ContinuationImpl {
    public final DefaultEventEngine engine;
    public int flags;
    public Object result;
    public int state;
    /**
     * savedEngine and savedModel, like state, are never written in this class; they are slots the
     * suspending method can fill to carry values across a suspension.
     */
    public DefaultEventEngine savedEngine;
    public DefaultEventModel savedModel;

    public CheckReactivationContinuation(DefaultEventEngine engine, Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.engine.checkReactivationForDefaultEvent(null, this);
    }
}
