/*
 * Resumes a suspended CyriTiaApiMock.submitAdvancePaymentForOrders call. It keeps the amount and
 * mock across the suspension, then calls the method again with two nulls and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.submitAdvancePaymentForOrders.
public final class SubmitAdvancePaymentForOrdersContinuation extends ContinuationImpl {
    /**
     * Both arguments are null on resume, so the amount is available afterwards only from this
     * field. Nothing in this class assigns it.
     */
    public CurrencyAmount amount;
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public SubmitAdvancePaymentForOrdersContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31. For example, 1 becomes -2147483647.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.submitAdvancePaymentForOrders(null, null, this);
    }
}
