/*
 * Resumes a suspended CyriTiaApiMock.getTeldaDorConfiguration call. It stores the resume value,
 * sets the top flag bit, and re-enters with a null argument and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for CyriTiaApiMock.getTeldaDorConfiguration.
public final class TeldaDorConfigurationContinuation extends ContinuationImpl {
    /**
     * Kept across the suspension. Nothing in this class writes it.
     */
    public CyriTiaApiMock savedMock;
    public Object continuationResult;
    public int continuationFlags;
    public final CyriTiaApiMock mock;

    public TeldaDorConfigurationContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the low 31 bits.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.getTeldaDorConfiguration(null, this);
    }
}
