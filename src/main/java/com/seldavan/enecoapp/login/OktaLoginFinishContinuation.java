/*
 * A two-argument suspend block that closes the Okta login activity once its NoData input arrives.
 * Each call to invoke builds a fresh instance through create and then runs invokeSuspend with
 * Unit, so nothing carries over between runs except the captured activity.
 */
package com.seldavan.enecoapp.login;

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OktaLoginFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OktaLoginWebviewActivity activity;

    public OktaLoginFinishContinuation(OktaLoginWebviewActivity oktaLoginWebviewActivity, Continuation continuation) {
        // The arity of 2 passed to SuspendLambda matches the Function2 shape, which is the NoData
        // value plus the continuation.
        super(2, continuation);
        this.activity = oktaLoginWebviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OktaLoginFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The NoData argument is only cast and is never stored, and the body does not read it.
        return ((OktaLoginFinishContinuation) create((NoData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure
        ResultKt.throwOnFailure(obj);
        // This runs only after throwOnFailure has returned, so a failed result never reaches
        // finish.
        this.activity.finish();
        // Returning Unit marks completion without suspending.
        return Unit.INSTANCE;
    }
}
