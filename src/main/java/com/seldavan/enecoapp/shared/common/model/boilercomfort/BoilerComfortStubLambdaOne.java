/*
 * Suspend lambda with no input whose body throws: throwOnFailure rethrows a failed result, and a
 * successful result leads to IllegalStateException. invoke creates a fresh copy and runs it, so
 * the exception reaches invoke's caller.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BoilerComfortStubLambdaOne extends SuspendLambda implements Function1<Object, Object> {
    public BoilerComfortStubLambdaOne(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create sets the arity to 1, regardless of the value this instance received.
        return new BoilerComfortStubLambdaOne(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        ((BoilerComfortStubLambdaOne) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // Control never gets here, because the preceding invokeSuspend call throws in every case.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException();
    }
}
