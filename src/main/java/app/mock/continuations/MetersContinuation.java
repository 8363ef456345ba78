/*
 * Resumes a suspended CyriTiaApiMock.getMeters call. invokeSuspend stores the resume value, sets
 * the top flag bit, and calls getMeters again with a null argument and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getMeters.
public final class MetersContinuation extends ContinuationImpl {
    /**
     * Survives the suspension. This class never writes it.
     */
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public MetersContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 and leaves the lower 31 bits unchanged.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getMeters(null, this);
    }
}
