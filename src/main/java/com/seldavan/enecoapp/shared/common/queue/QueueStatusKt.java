package com.seldavan.enecoapp.shared.common.queue;

import fl.Function2;

import kotlin.jvm.internal.Intrinsics;

import oi.e_2;
import oi.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tk.ResultKt;
import tk.Unit;

import xk.Continuation;

import xl.Flow;
import xl.FlowKt;

import zk.SuspendLambda;

public final class QueueStatusKt {
    /**
     * Adds the Queue-Token header only for a Passed status with a non-null token. Any other status
     * leaves the builder unchanged.
     */
    public static final void queueHeader(@NotNull e_2 builder, @NotNull QueueStatus status) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(status, "status");
        if (status instanceof QueueStatus.Passed) {
            String token = ((QueueStatus.Passed) status).getToken();
            if (token != null) {
                l_2.a(builder, "Queue-Token", token);
            }
        }
    }

    @Nullable
    public static final Object wait(@NotNull Flow<? extends QueueStatus> flow, @NotNull Continuation<? super QueueStatus> completion) {
        // Suspends until the flow emits a status that allows API requests
        final class StatusPollCoroutine extends SuspendLambda implements Function2 {
            public Object status;

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                ResultKt.b(result);
                // The predicate result for the emitted status. It decides whether the wait ends at
                // this emission.
                return ((QueueStatus) status).getCanMakeApiRequest();
            }

            public StatusPollCoroutine(Continuation<? super StatusPollCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                StatusPollCoroutine coroutine = new StatusPollCoroutine((Continuation) continuation);
                // Each invocation gets a fresh coroutine that holds the status being tested.
                coroutine.status = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((StatusPollCoroutine) (Object) create((QueueStatus) value, (Continuation) continuation)).invokeSuspend(Unit.a);
            }
        }
        // Returns the first status whose getCanMakeApiRequest is true, and suspends until the flow
        // emits one.
        return FlowKt.p(flow, new StatusPollCoroutine(null), completion);
    }
}
