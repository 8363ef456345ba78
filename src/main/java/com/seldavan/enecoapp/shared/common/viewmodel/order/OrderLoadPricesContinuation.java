/*
 * Holds the paused state of the factory's loadPrices coroutine. invokeSuspend stores the resumed
 * value, flags label, and calls loadPrices again with this object so it can continue.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderLoadPricesContinuation extends ContinuationImpl {

    public final BoilerComfortOfferOrderViewModelFactory factory;
    public Object result;
    public int label;

    public OrderLoadPricesContinuation(BoilerComfortOfferOrderViewModelFactory lightColorSettingsTaojiuaFragments, ContinuationImpl moduleTaojiuaComponent) {
        super(moduleTaojiuaComponent);
        this.factory = lightColorSettingsTaojiuaFragments;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The result from loadPrices is either a value or a suspended marker, and it is passed up
        // unchanged.
        return factory.loadPrices(this);
    }
}
