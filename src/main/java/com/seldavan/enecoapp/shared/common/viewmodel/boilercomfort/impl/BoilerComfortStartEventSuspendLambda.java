/*
 * Sends the boiler comfort start-subscription analytics event once model data is available from
 * the view model's app model. invoke builds a new instance through create and runs invokeSuspend
 * at once. invokeSuspend never suspends and always returns Unit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl;

import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.model.AppModelKt;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BoilerComfortStartEventSuspendLambda extends SuspendLambda implements Function2 {
    public final ChooseBoilerComfortSubscriptionViewModelImpl viewModel;

    public BoilerComfortStartEventSuspendLambda(ChooseBoilerComfortSubscriptionViewModelImpl chooseBoilerComfortSubscriptionViewModelImpl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chooseBoilerComfortSubscriptionViewModelImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BoilerComfortStartEventSuspendLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CommonDataContainer, so a value of another type fails with
        // ClassCastException.
        return ((BoilerComfortStartEventSuspendLambda) create((CommonDataContainer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ModelData data = AppModelKt.getData(this.viewModel.appModel);
        // With no model data yet, nothing is sent, and the lambda still completes with Unit.
        if (data != null) {
            ChooseBoilerComfortSubscriptionViewModelImpl.Companion.sendBoilerComfortStartSubscriptionEvent(data);
        }
        return Unit.INSTANCE;
    }
}
