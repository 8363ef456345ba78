/*
 * Suspend lambda that hands each value to the onEach callback from FlowAdapter.subscribe. The
 * instance built in subscribe holds only the callback. invoke calls create to copy it with the
 * value and the caller's continuation, then runs the copy's body. Each value therefore gets its
 * own instance, and the template's value is never set.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.seldavan.enecoapp.shared.common.util.flow.FlowAdapter$subscribe$1", f = "FlowAdapter.kt", l = {}, m = "invokeSuspend")

public final class SubscribeOnEach extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on copies made by create; on the template it stays null.
    public Object value;

    public final Function1 onEach;

    public SubscribeOnEach(Function1 onEach, Continuation continuation) {
        super(2, continuation);
        this.onEach = onEach;
    }

    // The copy shares the onEach object, so every value goes to the same callback.
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        SubscribeOnEach subscribeOnEach = new SubscribeOnEach(onEach, completion);
        subscribeOnEach.value = value;
        return subscribeOnEach;
    }

    public Object invoke(Object value, Object completion) {
        return ((SubscribeOnEach) create(value, (Continuation<Object>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // onEach runs synchronously; if it throws, the exception leaves invokeSuspend and reaches
    // whoever invoked this lambda.
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        this.onEach.invoke(this.value);
        return Unit.INSTANCE;
    }
}
