/*
 * Two-argument suspend lambda that returns the TalmeTecState it is given. invoke creates a fresh
 * instance through create, storing the state argument, and runs invokeSuspend on it at once with
 * Unit. Each call therefore works on its own copy of state. invokeSuspend rethrows a failure
 * result and otherwise returns the state without suspending.
 */
package app.talmetec.coroutines;

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState;

import coroutine.Continuation;
import coroutineimpl.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalmeTecStateCollector
extends SuspendLambda
implements Function2 {
    public Object state;

    public TalmeTecStateCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the state and the continuation.
        TalmeTecStateCollector talmeTecStateCollector = new TalmeTecStateCollector(2, continuation);
        talmeTecStateCollector.state = object;
        return talmeTecStateCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TalmeTecStateCollector)this.create((TalmeTecState)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return (TalmeTecState)this.state;
    }
}
