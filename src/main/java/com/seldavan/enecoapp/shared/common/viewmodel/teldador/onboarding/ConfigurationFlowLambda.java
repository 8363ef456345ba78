/*
 * A two-argument suspend lambda that ignores its input and yields the view model's
 * _teldaDorConfiguration field. invoke goes through create to get a fresh instance bound to the
 * same view model, then runs invokeSuspend once with Unit. The body never suspends.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigurationFlowLambda extends SuspendLambda implements Function2 {
    public final TeldadorOnboardingViewModelImpl viewModel;

    public ConfigurationFlowLambda(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, because the body does not depend on it.
        return new ConfigurationFlowLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConfigurationFlowLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        return this.viewModel._teldaDorConfiguration;
    }
}
