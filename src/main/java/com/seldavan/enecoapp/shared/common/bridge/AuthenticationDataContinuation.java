/*
 * Holds the state of a suspended provideAuthenticationData call. When it is resumed, it stores the
 * outcome and calls that method again with itself.
 */
package com.seldavan.enecoapp.shared.common.bridge;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticationDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthenticationProviderImpl provider;

    public AuthenticationDataContinuation(AuthenticationProviderImpl authenticationProviderImpl, Continuation continuation) {
        super(continuation);
        this.provider = authenticationProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend call is resuming with this continuation
        this.label |= Integer.MIN_VALUE;
        return this.provider.provideAuthenticationData(this);
    }
}
