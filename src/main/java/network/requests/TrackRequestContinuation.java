/*
 * Continuation used with TrackedHttpClient.trackRequest; invokeSuspend stores the resumed value
 * and calls trackRequest with two null arguments and this object as the continuation.
 */
package network.requests;

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceWebRequestTiming;
import com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClient;

import continuations.ContinuationBase;

import suspension.Continuation2;

public final class TrackRequestContinuation extends ContinuationBase {
    public final TrackedHttpClient client;
    public int state;
    public int state2;
    public Object result;
    public String url;
    public Object response;
    public DynatraceWebRequestTiming timing;

    public TrackRequestContinuation(TrackedHttpClient trackedHttpClient, Continuation2 continuation2) {
        super(continuation2);
        this.client =  trackedHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in response, not result, and the top-bit flag goes into state2,
        // leaving its lower bits unchanged.
        this.response =  obj;
        this.state2 =  this.state2 | Integer.MIN_VALUE;
        return client.trackRequest(null, null, this);
    }
}
