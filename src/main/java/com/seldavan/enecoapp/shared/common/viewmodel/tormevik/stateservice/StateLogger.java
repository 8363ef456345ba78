/*
 * A suspending callback that receives a Boolean and, when run, turns the state service's current
 * state into a string. It then finishes with Unit and leaves the state unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateLogger extends SuspendLambda implements Function2 {
    public final TormeVikStateServiceImpl service;

    public StateLogger(final Continuation continuation, final TormeVikStateServiceImpl service) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The incoming Boolean is not stored. Only the service is carried into the new instance.
        return new StateLogger(continuation, this.service);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Boolean active = (Boolean) o;
        // Unboxing means a null argument throws NullPointerException here, before any instance is
        // created.
        active.booleanValue();
        return ((StateLogger) this.create(active, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Objects.toString yields "null" for a null state instead of throwing. The string itself
        // is not kept.
        Objects.toString(this.service.state);
        return Unit.INSTANCE;
    }
}
