/*
 * A two-argument suspend lambda that takes each value handed to it and stores it as the current
 * configuration on the view model's teldaDorModel. create keeps the incoming value in the
 * configuration field of a fresh instance, and invoke then runs invokeSuspend once with Unit, so
 * every call works on its own copy. The body completes with Unit without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveConfigurationLambda extends SuspendLambda implements Function2 {
    /**
     * Held as Object until invokeSuspend casts it; set only by create.
     */
    public Object configuration;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public SaveConfigurationLambda(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveConfigurationLambda saveConfigurationLambda = new SaveConfigurationLambda(this.viewModel, continuation);
        saveConfigurationLambda.configuration = obj;
        return saveConfigurationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveConfigurationLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast fails with ClassCastException if the flow emits anything other than a
        // TeldaDorConfiguration.
        TeldaDorConfiguration configuration = (TeldaDorConfiguration) this.configuration;
        // Each call overwrites the model's configuration, so for a stream of values the last one
        // processed is what teldaDorModel holds.
        this.viewModel.teldaDorModel.setConfiguration(configuration);
        return Unit.INSTANCE;
    }
}
