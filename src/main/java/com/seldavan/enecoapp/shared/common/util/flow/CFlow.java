package com.seldavan.enecoapp.shared.common.util.flow;

import com.seldavan.enecoapp.common.state.SeldavanMainScope;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ul.h_2;
import ul.s2_2;

import xl.x0_2;

/**
 * Wraps a flow so callers without coroutine support can observe it through a callback and stop
 * through a Closeable.
 */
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
        this.origin = (Flow<T>) origin;
        scope = new SeldavanMainScope();
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        return origin.collect(collector, continuation);
    }

    @NotNull
    public final Closeable watch(@NotNull Function1<? super T, Unit> block) {
        x0_2 onEachFlow = new x0_2(CFlow.this, new WatchCollector(block, null));

        // Collects the flow in the scope; closing the returned handle cancels the job.
        final s2_2 job = h_2.c(scope, null, 0, new xl.l_2(onEachFlow, null), 3);
        // Closing cancels only this watch's job; other watchers and the origin flow stay
        // untouched.
        return new Closeable() {
            @Override
            public void close() {
                job.f(null);
            }
        };
    }

    @NotNull
    public final Flow<T> getOrigin() {
        return origin;
    }
}
