/*
 * Suspend lambda that runs the block passed to CFlow.watch with each value. It follows the same
 * create-then-run pattern as SubscribeOnEach. invoke copies the template with the value and
 * continuation, then runs the copy's body at once. That body calls block and returns Unit without
 * suspending.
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

@DebugMetadata(c = "com.seldavan.enecoapp.shared.common.util.flow.CFlow$watch$job$1", f = "CFlow.kt", l = {}, m = "invokeSuspend")

public final class WatchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the template built in watch; set on each copy by create.
    public Object value;

    public WatchCollector(Function1 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // If block throws, the exception propagates out of invokeSuspend to the caller of this
        // lambda.
        block.invoke(this.value);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        WatchCollector watchCollector = new WatchCollector(block, completion);
        watchCollector.value = value;
        return watchCollector;
    }

    // Assigned in the constructor and passed unchanged to every copy, so all copies share one
    // callback object.
    public final Function1 block;


    public Object invoke(Object value, Object completion) {
        return ((WatchCollector) create(value, (Continuation<Object>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
