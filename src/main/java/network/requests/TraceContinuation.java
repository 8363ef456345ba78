/*
 * Continuation used with ApiClientImpl.trace; invokeSuspend keeps the resumed value in result and
 * calls trace with four null arguments and this object as the continuation.
 */
package network.requests;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl;
import com.seldavan.enecoapp.shared.networkcore.api.perf.HttpTrace;

import continuations.ContinuationBase;

import suspension.Continuation2;

public final class TraceContinuation extends ContinuationBase {
    public final ApiClientImpl apiClient;
    public Object result;
    public int state;
    public HttpTrace httpTrace;

    public TraceContinuation(ApiClientImpl kotlinHttpClient, Continuation2 continuation2) {
        super(continuation2);
        this.apiClient =  kotlinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result =  obj;
        // Setting only the top bit preserves whatever value the lower bits of state already hold.
        this.state =  this.state | Integer.MIN_VALUE;
        return apiClient.trace(null, null, null, null, this);
    }
}
