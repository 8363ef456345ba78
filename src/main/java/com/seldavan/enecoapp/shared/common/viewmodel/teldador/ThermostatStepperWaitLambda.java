/*
 * Suspend lambda of arity two that ignores the DecimalAmount it is given and only calls
 * updateStepperState on its view model, then returns Unit. create builds a new instance bound to
 * the same view model, and invoke runs that instance right away without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Puts the stepper back into the waiting-for-input state for each received setpoint.
public final class ThermostatStepperWaitLambda extends SuspendLambda implements Function2 {
    public final ThermostatControlViewModelImpl viewModel;

    public ThermostatStepperWaitLambda(ThermostatControlViewModelImpl thermostatControlViewModelImpl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = thermostatControlViewModelImpl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped because invokeSuspend never reads it; the new instance carries over
        // only the view model.
        return new ThermostatStepperWaitLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object decimalAmount, Object continuation) {
        return ((ThermostatStepperWaitLambda) create((DecimalAmount) decimalAmount, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The call is unconditional, so it runs for every value, even one equal to the previous
        // value.
        this.viewModel.updateStepperState(ThermostatControlViewModel.StepperState.WAITING_FOR_INPUT);
        return Unit.INSTANCE;
    }
}
