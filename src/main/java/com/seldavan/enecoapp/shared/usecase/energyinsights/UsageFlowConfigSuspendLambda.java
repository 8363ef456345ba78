/*
 * A two-argument suspend lambda that maps a Boolean flag to a GetUsageFlowUseCase.Configuration.
 * invoke unpacks the flag and creates a fresh instance through create with the supplied
 * continuation. It then runs invokeSuspend on that instance, which never suspends and returns the
 * configuration directly.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights;

import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowInterval;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsageFlowConfigSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create from the first argument; true selects the longer window and false the shorter
     * one.
     */
    public boolean extendedRange;

    public UsageFlowConfigSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UsageFlowConfigSuspendLambda usageFlowConfigSuspendLambda = new UsageFlowConfigSuspendLambda(2, completion);
        // The argument must be a Boolean; any other type fails this cast with ClassCastException.
        usageFlowConfigSuspendLambda.extendedRange = ((Boolean) obj).booleanValue();
        return usageFlowConfigSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean extended = ((Boolean) obj).booleanValue();
        return ((UsageFlowConfigSuspendLambda) create(Boolean.valueOf(extended), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any configuration is built.
        ResultKt.throwOnFailure(obj);
        Duration.Companion durationCompanion = Duration.Companion;
        // For example, true gives a six-hour Duration and false a two-hour one; both use
        // five-minute intervals.
        long duration = DurationKt.toDuration(this.extendedRange ? 6 : 2, DurationUnit.HOURS);
        UsageFlowInterval usageFlowInterval = UsageFlowInterval.FIVE_MINUTES;
        return new GetUsageFlowUseCase.Configuration(duration, usageFlowInterval, null);
    }
}
