/*
 * Suspend function that takes one CommonDataContainer and answers whether it is finished. It is
 * finished when isFailure or isSuccess is true, and unfinished when both are false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettledCheckCopy extends SuspendLambda implements Function2 {
    public Object L$0;

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Builds a separate instance per call and stores the container in its L$0, so two checks
        // never read each other's container.
        final SettledCheckCopy settledCheckCopy = new SettledCheckCopy(2, continuation);
        settledCheckCopy.L$0 = o;
        return settledCheckCopy;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casting happens here, so an argument that is not a CommonDataContainer fails with
        // ClassCastException before the body runs.
        return ((SettledCheckCopy) this.create((CommonDataContainer) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CommonDataContainer commonDataContainer = (CommonDataContainer) this.L$0;
        // Produces the Boolean without suspending. Failure and success both give true, so an
        // unfinished container is the only case that yields false.
        return commonDataContainer.isFailure() || commonDataContainer.isSuccess();
    }

    public SettledCheckCopy(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
