/*
 * Resumes a suspended CyriTiaApiMock.getEnergyReportData call. It keeps the report request across
 * the suspension and re-enters the method with null arguments and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

import energyreport.EnergyReportRequest;

// Continuation state for CyriTiaApiMock.getEnergyReportData.
public final class EnergyReportDataContinuation extends ContinuationImpl {
    /**
     * This class never sets it. Because invokeSuspend passes null, the request is available after
     * resuming only from here.
     */
    public EnergyReportRequest savedReportRequest;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public EnergyReportDataContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 and leaves the low bits as they were.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getEnergyReportData(null, null, this);
    }
}
