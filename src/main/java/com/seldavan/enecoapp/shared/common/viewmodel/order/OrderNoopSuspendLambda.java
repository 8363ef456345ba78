/*
 * A two-argument suspend lambda that does no work: it rethrows a failed resume value and otherwise
 * returns Unit at once, without ever suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order;

import scopes.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderNoopSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity of 2 matches Function2. The scope argument is dropped, because the body never
        // uses it.
        return new OrderNoopSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it straight away with Unit as its input.
        return ((OrderNoopSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure wrapped in the resume value is rethrown here. Any other value is ignored.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public OrderNoopSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
