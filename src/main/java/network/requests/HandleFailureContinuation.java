/*
 * Continuation used with ApiClientImpl.handleFailure; invokeSuspend saves the resumed value in
 * result and calls handleFailure again with null first and this object as the continuation.
 */
package network.requests;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl;

import continuations.ContinuationBase;

import app.httpclient.HttpResponse;

import suspension.Continuation2;

public final class HandleFailureContinuation extends ContinuationBase {
    public final ApiClientImpl apiClient;
    public ApiClientImpl client;
    public HttpResponse request;
    public Object result;
    public int state;

    public HandleFailureContinuation(ApiClientImpl kotlinHttpClient, Continuation2 continuation2) {
        super(continuation2);
        this.apiClient =  kotlinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result =  obj;
        // Only the top bit of state is set; its lower bits keep their value.
        this.state =  this.state | Integer.MIN_VALUE;
        return apiClient.handleFailure(null, this);
    }
}
