/*
 * Ties HTTP requests to a queue status. queueHeader attaches the token of a Passed status as a
 * Queue-Token header. wait suspends on a Flow of statuses until one reports getCanMakeApiRequest
 * as true, and returns that status. wait hands the check to FlowKt.first, which calls a predicate
 * coroutine once per emitted element; each call builds a fresh coroutine object carrying that
 * element.
 */
package com.seldavan.enecoapp.shared.common.queue;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueueStatusKt {
    /**
     * A Passed status with a null token, and every other kind of status, leave the builder
     * unchanged, so the request goes out without the header.
     */
    public static final void queueHeader(@NotNull HttpRequestBuilder builder, @NotNull QueueStatus status) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(status, "status");
        if (status instanceof QueueStatus.Passed) {
            String token = ((QueueStatus.Passed) status).getToken();
            if (token != null) {
                UtilsKt.header(builder, "Queue-Token", token);
            }
        }
    }

    /**
     * If the flow completes before any status allows requests, first throws NoSuchElementException
     * instead of returning.
     */
    @Nullable
    public static final Object wait(@NotNull Flow<? extends QueueStatus> flow, @NotNull Continuation<? super QueueStatus> completion) {
        // Suspends until the flow emits a status that allows API requests
        final class StatusPollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Element under test, set by create before invokeSuspend reads it.
             */
            public Object status;

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                ResultKt.throwOnFailure(result);
                return ((QueueStatus) status).getCanMakeApiRequest();
            }

            public StatusPollCoroutine(Continuation<? super StatusPollCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                StatusPollCoroutine coroutine = new StatusPollCoroutine((Continuation) continuation);
                coroutine.status = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                // Entry point that first calls for each element: create binds the element to a new
                // instance, and invokeSuspend then runs with Unit as a successful result.
                return ((StatusPollCoroutine) (Object) create((QueueStatus) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // This instance serves as a factory: invoke creates a new instance with the caller's
        // continuation for every element.
        return FlowKt.first(flow, new StatusPollCoroutine(null), completion);
    }
}
