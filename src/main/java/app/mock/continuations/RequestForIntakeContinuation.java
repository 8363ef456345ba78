/*
 * Resumes a suspended CyriTiaApiMock.requestForIntake call. It saves the resume value, sets the
 * top flag bit, and calls the method again with a null argument and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.requestForIntake.
public final class RequestForIntakeContinuation extends ContinuationImpl {
    /**
     * Set only by invokeSuspend, just before the re-entry.
     */
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public RequestForIntakeContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE changes bit 31 and nothing else.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.requestForIntake(null, this);
    }
}
