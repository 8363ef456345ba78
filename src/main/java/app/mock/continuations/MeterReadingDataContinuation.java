/*
 * Resumes a suspended CyriTiaApiMock.getMeterReadingData call. It saves the resume value, sets the
 * top flag bit, and re-enters the method with a null argument and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getMeterReadingData.
public final class MeterReadingDataContinuation extends ContinuationImpl {
    /**
     * Kept across the suspension. No code in this class assigns it.
     */
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public MeterReadingDataContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31 only. For example, 2 becomes -2147483646.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getMeterReadingData(null, this);
    }
}
