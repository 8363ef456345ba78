/*
 * Sends one screen-view analytics event for the advance check detail screen through the held
 * SendEventUseCase, then ends with Unit. The coroutine runtime calls create or invoke to get a
 * fresh instance bound to a new continuation, and that instance's invokeSuspend does the work.
 * invokeSuspend never returns the suspended marker, so the event is sent and the coroutine
 * finishes in a single step.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details;

import kotlinx.coroutines.CoroutineScope;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvanceCheckDetailTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendEventUseCase sendEventUseCase;

    public AdvanceCheckDetailTracker(SendEventUseCase sendEventUseCase, Continuation continuation) {
        super(2, continuation);
        this.sendEventUseCase = sendEventUseCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdvanceCheckDetailTracker(this.sendEventUseCase, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // The scope argument is not used. A new instance is built so that each run has its own
        // continuation, and it is started with Unit as its first resumed result.
        return new AdvanceCheckDetailTracker(this.sendEventUseCase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result holds a failure, so the event is only sent
        // when the coroutine starts successfully.
        ResultKt.throwOnFailure(result);
        this.sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.ADVANCE_CHECK_DETAIL.getScreenName()));
        return Unit.INSTANCE;
    }
}
