/*
 * Runs a one-shot suspend block that reports a banner view, for the given banner id, to the view
 * model of a SolarPanelsHeatPumpView. Each invoke builds a fresh instance through create and runs
 * it straight away. The block never suspends, so the report happens within that same call.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SolarPanelsHeatPumpBannerViewEffect extends SuspendLambda implements Function2 {
    public final String bannerId;
    public final SolarPanelsHeatPumpView view;

    public SolarPanelsHeatPumpBannerViewEffect(SolarPanelsHeatPumpView solarPanelsHeatPumpView, String bannerId, Continuation continuation) {
        super(2, continuation);
        this.view = solarPanelsHeatPumpView;
        this.bannerId = bannerId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SolarPanelsHeatPumpBannerViewEffect(this.view, this.bannerId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SolarPanelsHeatPumpBannerViewEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so onBannerView is reached only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.view.getViewModel().onBannerView(this.bannerId);
        return Unit.INSTANCE;
    }
}
