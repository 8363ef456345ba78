/*
 * Holds the suspended state of ActionHandler.handleEvent between suspension points: the saved
 * handler and event, a label marking the resume point, and the last result, with invokeSuspend
 * re-entering handleEvent through this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    public ActionHandler savedHandler;
    public EventHolder savedEvent;
    public int label;
    public Object result;
    public final ActionHandler handler;

    public HandleEventContinuation(ActionHandler actionHandler, Continuation continuation) {
        super(continuation);
        this.handler = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleEvent(null, this);
    }
}
