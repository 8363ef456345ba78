/*
 * A suspend lambda run on a PreferenceEditor that removes four keys named by
 * ServerConfigurationDataSourceImpl.Keys: REVISION, MAX_BEACON_SIZE_KIB, MAX_EVENT_SIZE_KIB and
 * CAPTURE. invoke makes a new instance through create, stores the editor as its receiver and calls
 * invokeSuspend on it directly, which returns Unit without suspending.
 */
package com.dynatrace.agent.storage.preference;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;
import prefstore.PreferenceEditor;
import runtime.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerConfigurationPreferenceWriter extends SuspendLambda2 implements Function2 {
    /**
     * Holds the editor handed to create; invokeSuspend reads it back with a cast to
     * PreferenceEditor.
     */
    public Object receiver;

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        // Each invocation gets its own instance and receiver instead of reusing this one.
        final ServerConfigurationPreferenceWriter writer = new ServerConfigurationPreferenceWriter(2, continuation);
        writer.receiver = value;
        return writer;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ServerConfigurationPreferenceWriter)this.create((PreferenceEditor) p1, (Continuation2) p2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    // clears the stored server configuration values
    @Override
    public final Object invokeSuspend(final Object p0) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the incoming result before any key is touched.
        ResultKt.throwOnFailure(p0);
        PreferenceEditor editor = (PreferenceEditor)this.receiver;
        ServerConfigurationDataSourceImpl.Keys keys = ServerConfigurationDataSourceImpl.Keys.INSTANCE;
        editor.remove(keys.getREVISION());
        editor.remove(keys.getMAX_BEACON_SIZE_KIB());
        editor.remove(keys.getMAX_EVENT_SIZE_KIB());
        editor.remove(keys.getCAPTURE());
        return (Object)Unit.INSTANCE;
    }

    public ServerConfigurationPreferenceWriter(final int n, final Continuation2 continuation) {
        super(n, continuation);
    }
}
