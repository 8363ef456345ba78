/*
 * Holds the many locals of a suspended CyriTiaApiMock.updateTeldaDorConfiguration call. It resumes
 * the call by recording the resume value, setting the top flag bit, and re-entering with two nulls
 * and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

import java.util.ArrayList;

// Continuation state for CyriTiaApiMock.updateTeldaDorConfiguration.
public final class UpdateTeldaDorConfigurationContinuation extends ContinuationImpl {
    /**
     * This class never writes any of these slots. With null arguments on resume, any request,
     * list, text or index the call still needs has to come from here.
     */
    public TeldaDorConfigurationRequest configRequest;
    public CyriTiaApiMock savedMock;
    public ArrayList savedList;
    public TeldaDorConfigurationRequest savedConfigRequest;
    public String savedText;
    public Object continuationResult;
    public int continuationFlags;
    /**
     * A boxed Integer, so it can be null, unlike the primitive savedIndex.
     */
    public Integer savedInteger;
    public int savedIndex;
    public final CyriTiaApiMock mock;

    public UpdateTeldaDorConfigurationContinuation(CyriTiaApiMock mock, Continuation continuation) {
        super(continuation);
        this.mock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31. For example, flags 3 become -2147483645.
        this.continuationFlags |= Integer.MIN_VALUE;
        return mock.updateTeldaDorConfiguration(null, null, this);
    }
}
