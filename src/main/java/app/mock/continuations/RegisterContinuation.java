/*
 * Holds the state of a suspended CyriTiaApiMock.register call and resumes it. It stores the resume
 * value, sets the top flag bit, and calls register again with a null request and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.register.
public final class RegisterContinuation extends ContinuationImpl {
    /**
     * invokeSuspend passes null for the request, so after resuming the request is available only
     * from this field.
     */
    public RegisterRequest registerRequest;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public RegisterContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 and keeps the low 31 bits.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.register(null, this);
    }
}
