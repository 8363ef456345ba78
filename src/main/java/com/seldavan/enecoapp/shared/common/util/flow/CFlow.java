/*
 * Wraps a Flow so callers can either collect it like any Flow, which goes straight to the wrapped
 * flow, or watch it with a plain callback. watch runs the callback on each emitted value and
 * launches collection in the instance's own scope. It returns a Closeable whose close cancels only
 * the job for that one watch call.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CFlow<T> implements Flow<T> {
    @NotNull
    private final Flow<T> origin;
    @NotNull
    private final SeldavanMainScope scope;

    /**
     * Each instance creates its own SeldavanMainScope, so watchers of different CFlow objects are not
     * cancelled together.
     */
    public CFlow(@NotNull Flow<? extends T> origin) {
        // The cast only widens how values are read: a flow of some subtype of T yields values that
        // are all T.
        this.origin = (Flow<T>) origin;
        scope = new SeldavanMainScope();
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        // Plain collection runs in the caller's coroutine and ignores scope, so jobs started by
        // watch do not affect it.
        return origin.collect(collector, continuation);
    }

    @NotNull
    public final Closeable watch(@NotNull Function1<? super T, Unit> block) {
        // Uses this CFlow as the source, which yields origin's values because collect delegates.
        // The WatchCollector with a null continuation is only a template that is copied for each
        // value.
        Flow<T> onEachFlow = FlowKt.onEach(CFlow.this, new WatchCollector(block, null));

        // Collects the flow in the scope; closing the returned handle cancels the job.
        final Job job = FlowKt.launchIn(onEachFlow, scope);
        return new Closeable() {
            @Override
            public void close() {
                // Each watch call captures its own job, so closing one handle leaves other
                // watchers of the same CFlow running.
                job.cancel(null);
            }
        };
    }

    @NotNull
    public final Flow<T> getOrigin() {
        return origin;
    }
}
