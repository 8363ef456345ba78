/*
 * Suspending one-argument function that, when run, builds a fresh instance and returns an
 * AuthenticationData whose AccessToken and CustomerId each wrap an empty string, without reading
 * any stored state.
 */
package com.seldavan.enecoapp.util;

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData;
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId;

import a.a_2;

import df.d_2;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticationDataStub extends j_2 implements Function1 {

    public AuthenticationDataStub(int arity, d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final d_2 create(d_2 continuation) {
        // Arity is always 1 here, whatever the constructor was given.
        return new AuthenticationDataStub(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // The argument must be the continuation type that create accepts, otherwise the cast
        // throws ClassCastException.
        return ((AuthenticationDataStub) create((d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ef.a_2 suspended = ef.a_2.COROUTINE_SUSPENDED;
        a_2.G(result);
        return new AuthenticationData(new AccessToken(""), new CustomerId(""));
    }
}
