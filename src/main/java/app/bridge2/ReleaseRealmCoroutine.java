/*
 * Coroutine body that closes a RealmHandle's realm only if it was opened. It never suspends and
 * always returns Unit.
 */
package app.bridge2;

import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;
import support.CoroutineSupport;

public final class ReleaseRealmCoroutine extends SuspendLambda implements Function2 {
    public final RealmHandle realm;

    public ReleaseRealmCoroutine(RealmHandle realmHandle, Continuation completion) {
        super(2, completion);
        this.realm = realmHandle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same handle; the value argument is
        // ignored.
        return new ReleaseRealmCoroutine(this.realm, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for the given completion and runs it at once with Unit as input,
        // so the scope argument is only cast, never used.
        return ((ReleaseRealmCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any close is attempted.
        CoroutineSupport.throwOnFailure(obj);
        RealmHandle realmHandle = this.realm;
        // Only close the realm if it was ever opened.
        if (realmHandle.realmLazy.isInitialized()) {
            realmHandle.getRealmRef().close();
        }
        return Unit.INSTANCE;
    }
}
