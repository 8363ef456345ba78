/*
 * Coroutine body that runs an optional no-argument action once and then completes with Unit
 * without suspending. create copies the captured action into a fresh instance bound to the given
 * continuation, and invoke builds that instance and runs invokeSuspend on it at once.
 */
package com.seldavan.enecoapp.ui.canvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CanvasCallbackSuspend extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onAction;

    public CanvasCallbackSuspend(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$onAction = function0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, so the action is skipped in that case.
        ResultKt.throwOnFailure(obj);
        Function0<Unit> function0 = this.$onAction;
        // A null action is allowed; the body then does nothing and still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CanvasCallbackSuspend(this.$onAction, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CanvasCallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
