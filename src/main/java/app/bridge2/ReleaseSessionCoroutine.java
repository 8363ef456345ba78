/*
 * Coroutine body that closes a SessionHandle's session realm only if its lazy value was
 * initialized. It never suspends and always returns Unit.
 */
package app.bridge2;

import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;
import support.CoroutineSupport;

public final class ReleaseSessionCoroutine extends SuspendLambda implements Function2 {
    public final SessionHandle session;

    public ReleaseSessionCoroutine(SessionHandle sessionHandle, Continuation completion) {
        super(2, completion);
        this.session = sessionHandle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same session handle; the value argument is
        // ignored.
        return new ReleaseSessionCoroutine(this.session, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for the given completion and runs it at once with Unit as input;
        // the scope is only cast, never used.
        return ((ReleaseSessionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so nothing is closed in that case.
        CoroutineSupport.throwOnFailure(obj);
        SessionHandle sessionHandle = this.session;
        // Only close the session realm if it was ever opened.
        if (sessionHandle.sessionLazy.isInitialized()) {
            sessionHandle.getSessionRef().close();
        }
        return Unit.INSTANCE;
    }
}
