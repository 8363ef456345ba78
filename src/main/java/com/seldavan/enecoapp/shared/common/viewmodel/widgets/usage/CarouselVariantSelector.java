/*
 * Maps a price-cap flag and a dynamic-pricing flag to the carousel variant to show.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CarouselVariantSelector extends SuspendLambda implements Function3 {

    /**
     * Set only on the instance that invoke creates.
     */
    public boolean isPriceCap;

    public boolean isDynamicPricing;

    public CarouselVariantSelector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CarouselVariantSelector selector = new CarouselVariantSelector(3, (Continuation) obj3);
        // Both flags arrive boxed; a null value throws NullPointerException on unboxing.
        selector.isPriceCap = ((Boolean) obj).booleanValue();
        selector.isDynamicPricing = ((Boolean) obj2).booleanValue();
        return selector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean priceCap = this.isPriceCap;
        // Dynamic pricing is tested first. Both flags true give DYNAMIC_PRICING, only the
        // price-cap flag gives PRICE_CAP, and neither gives DEFAULT.
        return isDynamicPricing ? UsageCarouselViewModelImpl.CarouselVariant.DYNAMIC_PRICING : priceCap ? UsageCarouselViewModelImpl.CarouselVariant.PRICE_CAP : UsageCarouselViewModelImpl.CarouselVariant.DEFAULT;
    }
}
