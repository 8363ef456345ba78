/*
 * Carries the resume state for CancelMandateMockDataProvider.provide: the value it is resumed
 * with, a label word, and the provider itself. Each invokeSuspend stores that value, sets the
 * label's top bit, and calls provide again with this object as its continuation.
 */
package app.network.mandate;

import com.seldavan.enecoapp.shared.network.client.mandate.mock.CancelMandateMockDataProvider;

import continuations.Continuation2;
import coroutines.ContinuationBase;

public final class CancelMandateMockContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CancelMandateMockDataProvider this$0;

    public CancelMandateMockContinuation(CancelMandateMockDataProvider cancelMandateMockDataProvider, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cancelMandateMockDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provide(null, null, this);
    }
}
