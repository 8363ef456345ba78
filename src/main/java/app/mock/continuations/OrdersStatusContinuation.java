/*
 * Resumes a suspended CyriTiaApiMock.ordersStatus call. It records the value it was resumed with,
 * sets the top flag bit, and calls ordersStatus again with only this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.ordersStatus.
public final class OrdersStatusContinuation extends ContinuationImpl {
    /**
     * Kept across the suspension. Nothing in this class assigns it.
     */
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public OrdersStatusContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31. For example, 1 becomes -2147483647.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.ordersStatus(this);
    }
}
