/*
 * Continuation frame that, when resumed, records the result and calls the model's withValidToken
 * again with a null first argument and this frame.
 */
package com.seldavan.enecoapp.shared.common.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Holds the state of CyriTiaAppModel.withValidToken across suspension points.
 */
public final class WithValidTokenContinuation extends ContinuationImpl {
    /**
     * This class never writes callback or savedModel; they stay on the frame between resumptions.
     */
    public Function1 callback;
    public Object result;
    public int label;
    public final CyriTiaAppModel model;
    public CyriTiaAppModel savedModel;

    public WithValidTokenContinuation(CyriTiaAppModel cyriTiaAppModel, Continuation continuation) {
        super(continuation);
        this.model = cyriTiaAppModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed while leaving the lower bits of label,
        // the saved step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.model.withValidToken(null, this);
    }
}
