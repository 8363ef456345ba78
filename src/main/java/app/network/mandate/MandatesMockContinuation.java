/*
 * Carries the resume state for MandatesMockDataProvider.provide: the value it is resumed with, a
 * label word, the provider, and a MockConfig slot that neither the constructor nor invokeSuspend
 * sets. Each invokeSuspend stores the value, sets the label's top bit, and calls provide again
 * with this object.
 */
package app.network.mandate;

import com.seldavan.enecoapp.shared.network.client.mandate.mock.MandatesMockDataProvider;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;

import continuations.Continuation2;
import coroutines.ContinuationBase;

public final class MandatesMockContinuation extends ContinuationBase {
    public MockConfig config;
    public Object result;
    public int label;
    public final MandatesMockDataProvider this$0;

    public MandatesMockContinuation(MandatesMockDataProvider mandatesMockDataProvider, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mandatesMockDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provide(null, null, this);
    }
}
