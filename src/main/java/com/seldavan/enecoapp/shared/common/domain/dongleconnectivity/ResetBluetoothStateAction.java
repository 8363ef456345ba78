/*
 * A suspend lambda that puts the service's Bluetooth connection state flow back to Idle. create
 * builds a fresh instance bound to the same service, invoke runs that instance at once, and the
 * body never suspends. Collectors of the flow see Idle unless it already held that value.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetBluetoothStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DongleConnectivityServiceImpl service;

    public ResetBluetoothStateAction(Continuation completion, DongleConnectivityServiceImpl service) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not kept, so every instance behaves the same for a given service.
        return new ResetBluetoothStateAction(completion, this.service);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh continuation per call means repeated invocations do not share state.
        return ((ResetBluetoothStateAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result holds a failure, it is rethrown here before the state is touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow connectionState = service.get_bluetoothConnectionState$common_release();
        DongleConnectivityService.BluetoothConnectionState.Idle idle = DongleConnectivityService.BluetoothConnectionState.Idle.INSTANCE;
        // Setting the value on a MutableStateFlow is immediate and needs no suspension.
        connectionState.setValue(idle);
        return Unit.INSTANCE;
    }
}
