/*
 * Adapts a Flow for callers who prefer callbacks to coroutines, while staying collectable as a
 * Flow by delegation. subscribe builds a chain around the wrapped flow from SubscribeOnEach,
 * SubscribeOnThrow and SubscribeOnComplete, which forward to the onEach, onThrow and onComplete
 * callbacks. It launches that chain in the scope given at construction and returns a Canceller
 * bound to the launched job. Every subscription from one adapter shares that scope.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ul.h_2;
import ul.s2_2;

import xl.u_2;
import xl.w_2;
import xl.x0_2;

public final class FlowAdapter<T> implements Flow<T> {
    @NotNull
    private final CoroutineScope scope;
    @NotNull
    private final Flow<T> flow;

    /**
     * The scope comes from the caller rather than being created here, so its lifetime is decided
     * outside this class.
     */
    public FlowAdapter(@NotNull CoroutineScope scope, @NotNull Flow<? extends T> flow) {
        this.scope = scope;
        this.flow = (Flow<T>) flow;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        // Plain collection attaches none of the callbacks; only subscribe does.
        return flow.collect(collector, continuation);
    }

    @NotNull
    public final Canceller subscribe(@NotNull Function1<? super T, Unit> onEach, @NotNull final Function0<Unit> onComplete, @NotNull Function1<? super Throwable, Unit> onThrow) {
        // Wraps the flow with the three callbacks and launches its collection in the scope.
        u_2 handledFlow = new u_2(new w_2(new x0_2(flow, new SubscribeOnEach(onEach, null)), new SubscribeOnThrow(onThrow, null)), new SubscribeOnComplete(null, onComplete));
        // Each callback lambda is built with a null continuation as a template; its invoke method
        // creates a fresh instance per event, so templates hold no per-event state.
        final s2_2 job = h_2.c(scope, null, 0, new xl.l_2(handledFlow, null), 3);
        return new Canceller() {
            @Override
            public void cancel() {
                // Touches only the job captured for this subscription, never the shared scope, so
                // other subscriptions keep running.
                job.f(null);
            }
        };
    }

    @NotNull
    public final CoroutineScope getScope$common_release() {
        return scope;
    }

    @NotNull
    public final Flow<T> getFlow$common_release() {
        return flow;
    }
}
