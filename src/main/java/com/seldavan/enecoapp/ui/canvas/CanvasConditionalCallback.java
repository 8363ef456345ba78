/*
 * Coroutine body that runs an action only when LazyHorizontalCanvasKt.onValue$lambda$35 returns
 * true for a captured Compose State, then finishes with Unit without suspending. create rebuilds
 * the lambda with the same action and state for a new continuation, and invoke runs it at once.
 */
package com.seldavan.enecoapp.ui.canvas;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CanvasConditionalCallback extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onAction;
    public final State $state;

    public CanvasConditionalCallback(Function0 function0, State state, Continuation continuation2) {
        super(2, continuation2);
        this.$onAction = function0;
        this.$state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is checked when the body runs, not at construction, so the result reflects its
        // value at that moment. $onAction is called with no null check, so it must be non-null
        // whenever the check passes.
        if (LazyHorizontalCanvasKt.onValue$lambda$35(this.$state)) {
            this.$onAction.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CanvasConditionalCallback(this.$onAction, this.$state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CanvasConditionalCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
