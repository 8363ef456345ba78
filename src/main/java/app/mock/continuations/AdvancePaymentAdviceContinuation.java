/*
 * Holds the saved locals of a suspended CyriTiaApiMock.getAdvancePaymentAdvice call and resumes
 * it. invokeSuspend records the value it was resumed with, sets the top flag bit, and calls
 * getAdvancePaymentAdvice again with this object as the continuation.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastRange;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.StatusToggles;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getAdvancePaymentAdvice.
public final class AdvancePaymentAdviceContinuation extends ContinuationImpl {
    /**
     * This class never writes these slots. They hold whatever the suspending call stored before it
     * paused.
     */
    public Object savedRequest;
    public Object savedValue;
    public ForecastRange forecastRange;
    public String savedText;
    public StatusToggles statusToggles;
    public int savedIndex;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public AdvancePaymentAdviceContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low 31 bits. For example, flags
        // 1 become -2147483647.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getAdvancePaymentAdvice(null, this);
    }
}
