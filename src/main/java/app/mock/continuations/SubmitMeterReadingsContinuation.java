/*
 * Holds the state of a suspended CyriTiaApiMock.submitMeterReadings call. invokeSuspend records
 * the resume value, sets the top flag bit, and calls the method again with a null argument and
 * this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.submitMeterReadings.
public final class SubmitMeterReadingsContinuation extends ContinuationImpl {
    public CyriTiaApiMock savedMock;
    /**
     * The resumed call receives null, so the meter data is available afterwards only from this
     * field. This class never writes it.
     */
    public MeterData meterData;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public SubmitMeterReadingsContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 only.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.submitMeterReadings(null, this);
    }
}
