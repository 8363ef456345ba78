/*
 * Resumes a suspended CyriTiaApiMock.initiateV2Transaction call. It saves the resume value, sets
 * the top flag bit, and calls the method again with null, 0L, null and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.initiateV2Transaction.
public final class V2TransactionContinuation extends ContinuationImpl {
    /**
     * The resumed call receives 0L, so the real long value is kept only here. This class never
     * assigns it.
     */
    public long transactionId;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public V2TransactionContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31 and nothing else.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.initiateV2Transaction(null, 0L, null, this);
    }
}
