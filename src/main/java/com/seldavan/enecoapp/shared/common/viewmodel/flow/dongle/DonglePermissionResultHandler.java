/*
 * Checks a DongleConnectivityService permission result and returns whether the connection may go
 * ahead. create stores the result in a fresh handler bound to the view model, invoke runs it at
 * once, and invokeSuspend returns a boxed Boolean. In the two refusal cases it also emits an event
 * that names the reason.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import C2.c_2;

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DonglePermissionResultHandler extends SuspendLambda implements Function2 {
    public Object permissionResult;
    public final DongleConnectBluetoothViewModel viewModel;

    public DonglePermissionResultHandler(DongleConnectBluetoothViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object permissionResult, Continuation completion) {
        DonglePermissionResultHandler handler = new DonglePermissionResultHandler(this.viewModel, completion);
        handler.permissionResult = permissionResult;
        return handler;
    }

    @Override
    public final Object invoke(Object permissionResult, Object completion) {
        return ((DonglePermissionResultHandler) this.create(permissionResult, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The flag starts false, so both refusal branches return false without setting it.
        boolean granted = false;
        ResultKt.throwOnFailure(result);
        DongleConnectivityService.PermissionResult permissionResult = (DongleConnectivityService.PermissionResult) this.permissionResult;
        // The decision rests on enum ordinals, so reordering PermissionResult's constants changes
        // the outcome. Ordinal 2 grants, 0 and 1 refuse, and any other ordinal throws.
        int ordinal = permissionResult.ordinal();
        switch (ordinal) {
            case 2:
                granted = true;
                break;
            default:
                {
                    AbstractViewModel viewModel = this.viewModel;
                    switch (ordinal) {
                        case 0:
                            // Ordinal 0 emits NoDeviceBluetoothDetected through the two-argument
                            // emitEvent with a null second argument. Ordinal 1 emits
                            // NoApplicationBluetoothPermissionsDetected. Both then return false.
                            viewModel.emitEvent(DongleConnectBluetoothViewModel.Event.NoDeviceBluetoothDetected.INSTANCE, null);
                            return granted;
                        case 1:
                            viewModel.emitEvent(DongleConnectBluetoothViewModel.Event.NoApplicationBluetoothPermissionsDetected.INSTANCE);
                            return granted;
                        default:
                            // An ordinal above 2 has no branch, so the call raises c_2 instead of
                            // returning.
                            throw new c_2(false);
                    }
                }
        }
        return granted;
    }
}
