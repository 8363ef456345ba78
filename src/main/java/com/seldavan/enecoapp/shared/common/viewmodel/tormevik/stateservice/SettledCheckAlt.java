/*
 * Checks whether a CommonDataContainer has reached a final outcome and returns true as soon as it
 * reports either failure or success. If it reports neither, the result is false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettledCheckAlt extends SuspendLambda implements Function2 {
    public Object L$0;

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The container is kept in L$0 of a newly made instance, so each invocation works on its
        // own copy of the argument slot.
        final SettledCheckAlt settledCheckAlt = new SettledCheckAlt(2, continuation);
        settledCheckAlt.L$0 = o;
        return settledCheckAlt;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs in one step: it casts the arguments, creates a fresh instance, then calls
        // invokeSuspend with Unit.
        return ((SettledCheckAlt) this.create((CommonDataContainer) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CommonDataContainer commonDataContainer = (CommonDataContainer) this.L$0;
        // No suspension happens here, so the caller always gets this Boolean rather than the
        // suspended marker. It is false only if both checks are false.
        return commonDataContainer.isFailure() || commonDataContainer.isSuccess();
    }

    public SettledCheckAlt(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
