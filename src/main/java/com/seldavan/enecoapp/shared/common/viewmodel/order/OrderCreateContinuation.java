/*
 * Holds the paused state of the factory's create coroutine so that create can resume from where it
 * stopped. The public mutable fields carry a factory, a list and a mapped flow across a suspension
 * point. invokeSuspend stores the resumed value, flags label, and hands this same object back to
 * create.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderCreateContinuation extends ContinuationImpl {

    public final BoilerComfortOfferOrderViewModelFactory factory;
    public BoilerComfortOfferOrderViewModelFactory savedFactory;
    public List savedList;
    public BoilerComfortOfferOrderViewModelFactory$create$$inlined$map$1 savedFlow;
    public Object result;
    public int label;

    public OrderCreateContinuation(Continuation continuation, BoilerComfortOfferOrderViewModelFactory factory) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object, rather than a new one, lets create read the stored result, the
        // flagged label and the saved fields.
        return factory.create(this);
    }
}
