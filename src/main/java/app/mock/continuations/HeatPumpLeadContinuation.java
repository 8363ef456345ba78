/*
 * Resumes a suspended CyriTiaApiMock.heatPumpLead call. It records the resume value, sets the top
 * flag bit, and calls heatPumpLead again with a null argument and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.heatPumpLead.
public final class HeatPumpLeadContinuation extends ContinuationImpl {
    /**
     * Assigned only in invokeSuspend, before the re-entry.
     */
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public HeatPumpLeadContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE changes only bit 31 of the flags.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.heatPumpLead(null, this);
    }
}
