/*
 * Turns a pairing result container into a one-off event on DongleWifiPasswordViewModel. create
 * stores the incoming container in a fresh instance's result field, and invoke runs that
 * instance's invokeSuspend at once. The body emits PairingSuccess on success and PairingFailed on
 * failure.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PairingResultEmitter extends SuspendLambda implements Function2<CommonDataContainer, Continuation<? super Unit>, Object> {
    /**
     * Holds the container passed to create, not the resume value; invokeSuspend's parameter of the
     * same name is the resume value.
     */
    public Object result;

    public final DongleWifiPasswordViewModel viewModel;

    public PairingResultEmitter(DongleWifiPasswordViewModel dongleWifiPasswordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dongleWifiPasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairingResultEmitter pairingResultEmitter = new PairingResultEmitter(this.viewModel, continuation);
        pairingResultEmitter.result = obj;
        return pairingResultEmitter;
    }

    @Override
    public final Object invoke(CommonDataContainer commonDataContainer, Continuation<? super Unit> continuation) {
        return ((PairingResultEmitter) create(commonDataContainer, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = (CommonDataContainer) this.result;
        // A container that reports neither success nor failure emits no event, and the call still
        // completes with Unit.
        if (commonDataContainer.isSuccess()) {
            this.viewModel.emitEvent(DongleWifiPasswordFlowStepDefinition.Event.PairingSuccess.INSTANCE);
        } else if (commonDataContainer.isFailure()) {
            this.viewModel.emitEvent(DongleWifiPasswordFlowStepDefinition.Event.PairingFailed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
