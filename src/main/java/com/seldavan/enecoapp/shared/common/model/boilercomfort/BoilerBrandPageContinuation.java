/*
 * Continuation frame that, on resumption, stores the result and re-enters the model's
 * boilerBrandPage with this frame as its only argument.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoilerBrandPageContinuation extends ContinuationImpl {
    /**
     * This class never writes brandCode, brandModel, brandState or pages; they stay on the frame
     * across resumptions.
     */
    public String brandCode;
    public String brandModel;
    public BoilerComfortStateModel brandState;
    public Object result;
    public int label;
    public final BoilerComfortStateModel model;
    public List pages;

    public BoilerBrandPageContinuation(BoilerComfortStateModel boilerComfortStateModel, Continuation continuation) {
        super(continuation);
        this.model = boilerComfortStateModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label without clearing its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.model.boilerBrandPage(this);
    }
}
