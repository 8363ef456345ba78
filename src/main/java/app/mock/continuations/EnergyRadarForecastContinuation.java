/*
 * Resumes a suspended CyriTiaApiMock.getEnergyRadarForecast call. It stores the resume value, sets
 * the top flag bit, and re-enters the method with this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getEnergyRadarForecast.
public final class EnergyRadarForecastContinuation extends ContinuationImpl {
    /**
     * Written only by invokeSuspend, just before the method is re-entered.
     */
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public EnergyRadarForecastContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31. For example, flags 0 become -2147483648.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getEnergyRadarForecast(this);
    }
}
