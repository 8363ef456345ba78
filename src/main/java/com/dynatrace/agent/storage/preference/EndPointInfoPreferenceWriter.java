/*
 * A suspend lambda run on a PreferenceEditor that removes the APP_ID and BEACON_URL keys named by
 * EndPointInfoDataSourceImpl.Keys. invoke builds a fresh instance through create, stores the
 * editor in it and runs its invokeSuspend at once, which finishes without suspending and returns
 * Unit.
 */
package com.dynatrace.agent.storage.preference;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;
import prefstore.PreferenceEditor;
import runtime.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EndPointInfoPreferenceWriter extends SuspendLambda2 implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to PreferenceEditor.
     */
    public Object receiver;

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        // A new instance is built on every call, so separate invocations keep separate receivers.
        final EndPointInfoPreferenceWriter writer = new EndPointInfoPreferenceWriter(2, continuation);
        writer.receiver = value;
        return writer;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((EndPointInfoPreferenceWriter)this.create((PreferenceEditor) p1, (Continuation2) p2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    // clears the stored application id and beacon url
    @Override
    public final Object invokeSuspend(final Object p0) {
        // The suspension marker is fetched but never returned, because both removals complete
        // directly.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any key is removed.
        ResultKt.throwOnFailure(p0);
        PreferenceEditor editor = (PreferenceEditor)this.receiver;
        EndPointInfoDataSourceImpl.Keys keys = EndPointInfoDataSourceImpl.Keys.INSTANCE;
        editor.remove(keys.getAPP_ID());
        editor.remove(keys.getBEACON_URL());
        return (Object)Unit.INSTANCE;
    }

    public EndPointInfoPreferenceWriter(final int n, final Continuation2 continuation) {
        super(n, continuation);
    }
}
