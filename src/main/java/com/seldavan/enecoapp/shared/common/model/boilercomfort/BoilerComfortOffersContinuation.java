/*
 * Continuation frame that, on resumption, stores the result and calls the impl's
 * boilerComfortOffers again, passing null as the first argument and this frame as the
 * continuation.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoilerComfortOffersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * scope is not written here; it travels with the frame to each resumption.
     */
    public Object scope;
    public final BoilerComfortCyriTiaModelImpl impl;

    public BoilerComfortOffersContinuation(BoilerComfortCyriTiaModelImpl boilerComfortCyriTiaModelImpl, Continuation continuation) {
        super(continuation);
        this.impl = boilerComfortCyriTiaModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.impl.boilerComfortOffers(null, this);
    }
}
