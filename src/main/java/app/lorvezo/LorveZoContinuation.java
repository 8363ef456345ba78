/*
 * Continuation for the mock data provider's suspending provide call. It keeps the L$0 slot, the
 * label and the resumed result, then calls provide again with itself as the continuation argument.
 */
package app.lorvezo;

import com.seldavan.enecoapp.shared.network.client.lorvezo.mock.LorveZoMockDataProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LorveZoContinuation extends ContinuationImpl {
    public LorveZoMockDataProvider L$0;
    public Object result;
    public int label;
    public final LorveZoMockDataProvider this$0;

    public LorveZoContinuation(com.seldavan.enecoapp.shared.network.client.lorvezo.mock.LorveZoMockDataProvider p0, Continuation completion) {
        this.this$0 = p0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null, so this continuation is the only state handed into the
        // call.
        return this.this$0.provide(null, null, this);
    }
}
