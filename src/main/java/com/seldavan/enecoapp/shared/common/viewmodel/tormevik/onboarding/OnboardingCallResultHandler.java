/*
 * Reacts to the outcome of an onboarding call carried in a data container by sending the view
 * model a success or a failure event. create stores the container in a new handler, and invoke
 * chains create with invokeSuspend. Because of this, each call reads its own result and the
 * original handler is never modified.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Emits an event for a successful or failed onboarding call.
public final class OnboardingCallResultHandler extends SuspendLambda
        implements Function2 {
    /**
     * Holds the container handed to create. invokeSuspend casts it and calls methods on it, so it
     * must be a non-null CommonDataContainer.
     */
    public Object result;
    public final TormeVikOnboardingViewModelImpl viewModel;

    public OnboardingCallResultHandler(Continuation continuation,
                                       TormeVikOnboardingViewModelImpl viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result,
                                           Continuation continuation) {
        OnboardingCallResultHandler onboardingCallResultHandler =
                new OnboardingCallResultHandler(continuation, viewModel);
        onboardingCallResultHandler.result = result;
        return onboardingCallResultHandler;
    }

    @Override
    public final Object invoke(Object call,
            Object continuation) {
        // The arity 2 given to super covers the container plus the continuation, and the handler
        // returned by create is resumed with Unit.
        return ((OnboardingCallResultHandler) create((CommonDataContainer) call, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectº) {
        ResultKt.throwOnFailure(objectº);
        CommonDataContainer call = (CommonDataContainer)result;
        // isSuccess is checked first, so a container that reports neither success nor failure
        // emits no event at all.
        if (call.isSuccess()) {
            viewModel.
                emitEvent(TormeVikOnboardingViewModelEvent.OnOnboardingCallSuccess.INSTANCE);
        } else if (call.isFailure()) {
            viewModel.
                emitEvent(TormeVikOnboardingViewModelEvent.OnOnboardingCallFailure.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
