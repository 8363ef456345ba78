/*
 * Holds a retry flag and an HTTP response in final fields. Two outcomes are equal only when both
 * the flag and the response are equal.
 */
package app.airship.request;

import com.urbanairship.http.Response;

public final class RequestOutcome {

    public final Response response;
    public final boolean shouldRetry;

    public RequestOutcome(boolean shouldRetry, Response response) {
        this.shouldRetry = shouldRetry;
        this.response = response;
    }

    @Override
    public boolean equals(Object $this$equals) {
        if (this == $this$equals) {
            return true;
        } else {
            if ($this$equals instanceof RequestOutcome) {
                RequestOutcome other = (RequestOutcome) $this$equals;
                if (this.shouldRetry == other.shouldRetry && this.response.equals(other.response)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The flag seeds the hash as 1 or 0, and then the response hash is folded in. For example,
        // a retry with response hash 5 gives 1*31+5 = 36, so equal outcomes hash equally.
        int result = this.shouldRetry ? 1 : 0;
        return result * 31 + this.response.hashCode();
    }

    @Override
    public String toString() {
        return "RequestResult(shouldRetry=" + this.shouldRetry + ", response=" + this.response + ')';
    }
}
