/*
 * Suspend lambda of no arguments that, when run, calls getAsNext$common_release on the object
 * returned by the model's asbestos call and returns that value. Each invoke runs on a new instance
 * from create that shares the same model.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AsNextLambda extends SuspendLambda implements Function1 {
    public final BoilerComfortStateModel model;

    public AsNextLambda(BoilerComfortStateModel boilerComfortStateModel, Continuation continuation) {
        super(1, continuation);
        this.model = boilerComfortStateModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AsNextLambda(this.model, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Unit is passed as the starting result, since the lambda takes no input beyond its
        // continuation.
        return ((AsNextLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the model is touched.
        ResultKt.throwOnFailure(result);
        return this.model.asbestos().getAsNext$common_release();
    }
}
