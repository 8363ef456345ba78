/*
 * Holds the state of a suspended CyriTiaApiMock.getDynamicUsage call and resumes it. It does this
 * by calling that method again with null arguments and itself as the continuation.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getDynamicUsage.
public final class DynamicUsageContinuation extends ContinuationImpl {
    /**
     * invokeSuspend passes nulls, so any request or mock value the resumed call needs must come
     * from these saved fields.
     */
    public UsageV2Request usageRequest;
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public DynamicUsageContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 with an OR and keeps the other bits.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getDynamicUsage(null, null, this);
    }
}
