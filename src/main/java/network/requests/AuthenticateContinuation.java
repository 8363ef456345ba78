/*
 * Continuation used with ApiClientImpl.authenticated; on resume, invokeSuspend records the resumed
 * value in result and re-enters authenticated with null as its first argument and this object as
 * the continuation.
 */
package network.requests;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl;
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData;

import continuations.ContinuationBase;

import kotlin.jvm.functions.Function3;

import suspension.Continuation2;

public final class AuthenticateContinuation extends ContinuationBase {
    public final ApiClientImpl apiClient;
    public ApiClientImpl client;
    public Function3 onResult;
    public AuthenticationData authData;
    public Object result;
    public int state;

    public AuthenticateContinuation(ApiClientImpl kotlinHttpClient, Continuation2 continuation2) {
        super(continuation2);
        this.apiClient =  kotlinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result =  obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, leaving the lower bits of state
        // unchanged.
        this.state =  this.state | Integer.MIN_VALUE;
        return apiClient.authenticated(null, this);
    }
}
