/*
 * Coroutine body that resets an AutoStepper by clearing its running flag and setting its delay
 * back to the stepper's initial delay. invoke uses create to build a fresh instance bound to the
 * same stepper, then runs it at once. The body never suspends, so one call finishes the work and
 * returns Unit.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoStepperResetAction extends SuspendLambda implements Function2 {
    public final StepperViewModelImpl.AutoStepper $stepper;

    public AutoStepperResetAction(StepperViewModelImpl.AutoStepper autoStepper, Continuation continuation) {
        super(2, continuation);
        this.$stepper = autoStepper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoStepperResetAction(this.$stepper, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AutoStepperResetAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the stepper is changed, so a failure leaves
        // isRunning and the delay as they were.
        ResultKt.throwOnFailure(result);
        this.$stepper.isRunning = false;
        this.$stepper.setDelay(this.$stepper.initialDelay);
        return Unit.INSTANCE;
    }
}
