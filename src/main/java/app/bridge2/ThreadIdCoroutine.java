/*
 * Coroutine body that returns the id of the thread it runs on, wrapped in a LongValue. It never
 * suspends.
 */
package app.bridge2;

import constants.Constants;
import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;
import stdlib.LongValue;
import support.CoroutineSupport;

public final class ThreadIdCoroutine extends SuspendLambda implements Function2 {
    public ThreadIdCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Always uses arity 2, whatever arity built this instance, and ignores value.
        return new ThreadIdCoroutine(2, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for the completion and runs it straight away with Unit as input.
        return ((ThreadIdCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        String str = Constants.NAME;
        // The id is read when invokeSuspend runs, so it reflects the thread executing the
        // coroutine, not the thread that created it.
        return new LongValue(Thread.currentThread().getId());
    }
}
