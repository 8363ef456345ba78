/*
 * A suspending predicate that reports whether a CommonDataContainer has settled. It gives true
 * when the container reports failure or success, and false when it reports neither.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettledCheck extends SuspendLambda implements Function2 {
    public Object L$0;

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call gets a new instance holding the container in L$0, so separate checks never
        // share an argument.
        final SettledCheck settledCheck = new SettledCheck(2, continuation);
        settledCheck.L$0 = o;
        return settledCheck;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke casts the container and continuation, builds an instance through create, and runs
        // the body straight away with Unit as the resumed value.
        return ((SettledCheck) this.create((CommonDataContainer) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CommonDataContainer commonDataContainer = (CommonDataContainer) this.L$0;
        // Returns a Boolean directly without suspending. A container whose isFailure and isSuccess
        // are both false counts as not settled.
        return commonDataContainer.isFailure() || commonDataContainer.isSuccess();
    }

    public SettledCheck(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
