package com.seldavan.enecoapp.login;

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once a NoData result arrives; its only effect is closing the webview
 * activity.
 */
public final class OktaLoginFinishContinuation extends ff.j_2 implements Function2 {
    public final OktaLoginWebviewActivity activity;

    public OktaLoginFinishContinuation(OktaLoginWebviewActivity oktaLoginWebviewActivity, df.d_2 continuation) {
        super(2, continuation);
        this.activity = oktaLoginWebviewActivity;
    }

    @Override
    public final df.d_2 create(Object obj, df.d_2 continuation) {
        // A fresh instance per invocation keeps each coroutine run's state separate; only the
        // activity is carried over.
        return new OktaLoginFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OktaLoginFinishContinuation) create((NoData) obj, (df.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This local is never read; the body never suspends.
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure
        a.a_2.G(obj);
        // Runs only if the result check above did not throw, so a failed result leaves the
        // activity open.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
