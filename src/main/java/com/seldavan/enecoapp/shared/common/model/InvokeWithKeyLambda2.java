/*
 * Two-argument suspend lambda that ignores its first argument and, when run, applies the stored
 * transform to the stored key and returns the transform's result. Each invoke builds a fresh copy
 * through create that carries only key and transform.
 */
package com.seldavan.enecoapp.shared.common.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeWithKeyLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 transform;
    public final String key;

    public InvokeWithKeyLambda2(String key, Function1 transform, Continuation continuation) {
        super(2, continuation);
        this.transform = transform;
        this.key = key;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // The first argument is dropped here, so the copy depends only on key and transform.
        return new InvokeWithKeyLambda2(this.key, this.transform, continuation);
    }

    @Override
    public final Object invoke(Object function2, Object continuation) {
        // The first argument must still be a Function2, or the cast throws ClassCastException,
        // even though its value is never used.
        return ((InvokeWithKeyLambda2) create((Function2) function2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.transform.invoke(this.key);
    }
}
