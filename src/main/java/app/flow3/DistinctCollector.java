/*
 * Suspend lambda that tests whether a received DataState is the same object as an expected state.
 * create binds each received value to a fresh instance, and invokeSuspend answers with a Boolean
 * without suspending.
 */
package app.flow3;

import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.runtime.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DistinctCollector extends SuspendLambda2 implements Function2 {
    public Object current;
    public final DataState expected;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DataState currentState = (DataState) this.current;
        DataState expectedState = this.expected;
        boolean same;
        // Only reference equality counts, and an expected IndexedValue or
        // ThermostatControlCompanion never matches. Expecting Pending.INSTANCE matches
        // Pending.INSTANCE, while expecting an IndexedValue gives false even for that same object.
        if (!(expectedState instanceof IndexedValue) && !(expectedState instanceof ThermostatControlCompanion) && currentState == expectedState) {
            same = true;
        } else {
            same = false;
        }

        Boolean boxed = same;
        return boxed;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DistinctCollector continuation = new DistinctCollector(this.expected, completion);
        continuation.current = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException when the value is not a DataState.
        return ((DistinctCollector) create((DataState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DistinctCollector(DataState expected, Continuation completion) {
        super(2, completion);
        this.expected = expected;
    }

}
