/*
 * Turns a toast type and the home-screen CMS content into a toast by handing both to the view
 * model's toastBuilder. invoke copies the two arguments into a new instance and runs invokeSuspend
 * immediately, so each call is independent and does not suspend here. The returned object is
 * whatever buildToast produces.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons;

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The arity 3 passed to super stands for the two values plus the continuation.
 */
public final class ToastBuildingFunction extends SuspendLambda implements Function3 {
    public TormeVikStateService.ToastType toastType;
    public TormeVikHomeCmsContent homeContent;
    public final TormeVikButtonViewModelImpl viewModel;

    public ToastBuildingFunction(TormeVikButtonViewModelImpl viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object chargingToast, Object chargingHomeCmsContent, Object continuation) {
        ToastBuildingFunction continuation2 =
                new ToastBuildingFunction(viewModel, (Continuation) continuation);
        continuation2.toastType = (TormeVikStateService.ToastType) chargingToast;
        continuation2.homeContent = (TormeVikHomeCmsContent) chargingHomeCmsContent;
        return continuation2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        TormeVikStateService.ToastType toastType = this.toastType;
        // No null check happens here, so buildToast receives the toast type and content exactly as
        // they were passed to invoke.
        return viewModel.toastBuilder.buildToast(
                toastType,
                homeContent);
    }
}
