/*
 * Continuation used with ApiClientImpl.handleSuccess; invokeSuspend stores the resumed value in
 * result and calls handleSuccess with two null arguments and this object as the continuation.
 */
package network.requests;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl;

import continuations.ContinuationBase;

import http.ResponseResult;

import app.httpclient.HttpResponse;

import suspension.Continuation2;

public final class HandleSuccessContinuation extends ContinuationBase {
    public final ApiClientImpl apiClient;
    public ApiClientImpl client;
    public Exception error;
    public ResponseResult response;
    public int state;
    public int state2;
    public Object result;
    public HttpResponse request;

    public HandleSuccessContinuation(ApiClientImpl kotlinHttpClient, Continuation2 continuation2) {
        super(continuation2);
        this.apiClient =  kotlinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result =  obj;
        // Here the flag bit goes into state2, not state; OR-ing in Integer.MIN_VALUE keeps the
        // lower bits of state2 intact.
        this.state2 =  this.state2 | Integer.MIN_VALUE;
        return apiClient.handleSuccess(null, null, this);
    }
}
