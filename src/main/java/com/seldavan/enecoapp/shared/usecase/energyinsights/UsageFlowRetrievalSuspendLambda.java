/*
 * A three-argument suspend lambda that takes an enabled flag and a
 * GetUsageFlowUseCase.Configuration and returns a Flow on behalf of the owning
 * GetUsageFlowUseCaseImpl. Each invoke builds a new instance carrying both values and the
 * continuation, then runs invokeSuspend on it. When the flag is true, buildRequest turns the
 * configuration into a request and retrieveData receives it; when the flag is false, no request is
 * built.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights;

import kotlinx.coroutines.flow.Flow;

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UsageFlowRetrievalSuspendLambda extends SuspendLambda implements Function3 {
    public GetUsageFlowUseCase.Configuration configuration;
    public final GetUsageFlowUseCaseImpl this$0;
    public boolean enabled;

    public UsageFlowRetrievalSuspendLambda(GetUsageFlowUseCaseImpl getUsageFlowUseCaseImpl, Continuation continuation) {
        super(3, continuation);
        this.this$0 = getUsageFlowUseCaseImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order is fixed: the Boolean flag, then the Configuration, then the
        // Continuation; a wrong type fails its cast.
        boolean enabledValue = ((Boolean) obj).booleanValue();
        GetUsageFlowUseCase.Configuration configurationValue = (GetUsageFlowUseCase.Configuration) obj2;
        UsageFlowRetrievalSuspendLambda usageFlowRetrievalSuspendLambda = new UsageFlowRetrievalSuspendLambda(this.this$0, (Continuation) obj3);
        usageFlowRetrievalSuspendLambda.enabled = enabledValue;
        usageFlowRetrievalSuspendLambda.configuration = configurationValue;
        return usageFlowRetrievalSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final boolean enabled = this.enabled;
        final GetUsageFlowUseCase.Configuration configuration = this.configuration;
        // When the flag is false, callers get a Flow around a single CommonDataContainer.Success
        // whose EnergyInsightsUsageFlow has its first five arguments null, so they still receive a
        // success value.
        return enabled ? this.this$0.retrieveData(this.this$0.buildRequest(configuration)) : new Flow(new CommonDataContainer.Success(new EnergyInsightsUsageFlow(null, null, null, null, null, 31, null), 0L), 0);
    }
}
