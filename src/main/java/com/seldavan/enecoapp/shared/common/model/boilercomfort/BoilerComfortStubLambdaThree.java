/*
 * Suspend lambda of arity 1 whose body can only throw, either the exception carried by a failed
 * result or a new IllegalStateException. Copies do not keep the arity given to the constructor,
 * because create always uses 1.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BoilerComfortStubLambdaThree extends SuspendLambda implements Function1<Object, Object> {
    public BoilerComfortStubLambdaThree(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BoilerComfortStubLambdaThree(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        ((BoilerComfortStubLambdaThree) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke starts the copy with Unit, which passes throwOnFailure and so ends in
        // IllegalStateException; this throw is never reached.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException();
    }
}
