/*
 * Resumes a suspended CyriTiaApiMock.submitAdvancePayment call. invokeSuspend stores the resume
 * value, sets the top flag bit, and re-enters with null, 0 and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.submitAdvancePayment.
public final class SubmitAdvancePaymentContinuation extends ContinuationImpl {
    public CyriTiaApiMock savedMock;
    /**
     * The resumed call receives 0 as its int argument, so the real value survives only here. This
     * class never writes it.
     */
    public int paymentIndex;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public SubmitAdvancePaymentContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 and leaves the other bits unchanged.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.submitAdvancePayment(null, 0, this);
    }
}
