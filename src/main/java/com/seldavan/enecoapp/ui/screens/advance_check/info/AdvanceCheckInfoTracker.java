/*
 * Sends one screen-view analytics event for the advance check info screen through the held
 * SendEventUseCase, then completes with Unit. The coroutine runtime builds a fresh instance
 * through create or invoke, binding it to a new continuation, and that instance's invokeSuspend
 * sends the event. It never returns the suspended marker, so it runs to completion in one step.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.info;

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

public final class AdvanceCheckInfoTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendEventUseCase sendEventUseCase;

    public AdvanceCheckInfoTracker(SendEventUseCase sendEventUseCase, Continuation continuation) {
        super(2, continuation);
        this.sendEventUseCase = sendEventUseCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdvanceCheckInfoTracker(this.sendEventUseCase, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // The scope argument is ignored. A new instance carries the completion continuation and is
        // started with Unit as its first resumed result.
        return new AdvanceCheckInfoTracker(this.sendEventUseCase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, throwOnFailure rethrows it before any event is
        // sent.
        ResultKt.throwOnFailure(result);
        // Only the screen name of the advance check screen is tracked, wrapped as a screen event.
        this.sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.ADVANCE_CHECK.getScreenName()));
        return Unit.INSTANCE;
    }
}
